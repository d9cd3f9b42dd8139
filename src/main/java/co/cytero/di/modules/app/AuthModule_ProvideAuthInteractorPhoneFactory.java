/*
 * Builds AuthInteractorPhone for Dagger: get() resolves AuthService, and AuthModule wraps it in a
 * new phone interactor.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.AuthService;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthInteractorPhoneFactory implements Factory<AuthInteractorPhone> {
  private final Provider<AuthService> authServiceProvider;

  public AuthModule_ProvideAuthInteractorPhoneFactory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthInteractorPhone get() {
    // AuthService is fetched on each call; sharing it with the TV interactor relies on the
    // component handing out the same singleton from this provider.
    return provideAuthInteractorPhone(authServiceProvider.get());
  }

  public static AuthModule_ProvideAuthInteractorPhoneFactory create(
      Provider<AuthService> authServiceProvider) {
    return new AuthModule_ProvideAuthInteractorPhoneFactory(authServiceProvider);
  }

  /**
   * Static path for callers that already hold an AuthService.
   */
  public static AuthInteractorPhone provideAuthInteractorPhone(AuthService authService) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthInteractorPhone(authService));
  }
}
