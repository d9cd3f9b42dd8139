/*
 * Dagger factory for the TV-side interactor, created by AuthModule from the same AuthService
 * binding the phone interactor uses.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.AuthService;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthInteractorTvFactory implements Factory<AuthInteractorTv> {
  private final Provider<AuthService> authServiceProvider;

  public AuthModule_ProvideAuthInteractorTvFactory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthInteractorTv get() {
    // Resolves AuthService on each call and constructs a new AuthInteractorTv around it; this
    // class keeps no instance between calls.
    return provideAuthInteractorTv(authServiceProvider.get());
  }

  public static AuthModule_ProvideAuthInteractorTvFactory create(
      Provider<AuthService> authServiceProvider) {
    return new AuthModule_ProvideAuthInteractorTvFactory(authServiceProvider);
  }

  public static AuthInteractorTv provideAuthInteractorTv(AuthService authService) {
    // Null results are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthInteractorTv(authService));
  }
}
