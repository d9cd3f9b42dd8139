/*
 * Exposes the SessionManager under the SessionTypeSource type: get() resolves SessionManager, and
 * AuthModule returns that same object unchanged.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.auth.SessionTypeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideSessionTypeSourceFactory implements Factory<SessionTypeSource> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AuthModule_ProvideSessionTypeSourceFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionTypeSource get() {
    // Neither this class nor the module creates an object, so the result is whatever
    // SessionManager the provider yields; with singleton scope, that is the app's single session
    // manager.
    return provideSessionTypeSource(sessionManagerProvider.get());
  }

  public static AuthModule_ProvideSessionTypeSourceFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthModule_ProvideSessionTypeSourceFactory(sessionManagerProvider);
  }

  public static SessionTypeSource provideSessionTypeSource(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideSessionTypeSource(sessionManager));
  }
}
