/*
 * Dagger factory that builds AnonymousUserIdProvider from a Context by delegating to AuthModule,
 * which constructs a new instance per call.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.auth.AnonymousUserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAnonymousUserIdProviderFactory implements Factory<AnonymousUserIdProvider> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAnonymousUserIdProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnonymousUserIdProvider get() {
    // Each get() resolves the Context and creates another provider; single-instance behaviour for
    // this @Singleton binding must come from the component, not from this class.
    return provideAnonymousUserIdProvider(contextProvider.get());
  }

  public static AuthModule_ProvideAnonymousUserIdProviderFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideAnonymousUserIdProviderFactory(contextProvider);
  }

  public static AnonymousUserIdProvider provideAnonymousUserIdProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAnonymousUserIdProvider(context));
  }
}
