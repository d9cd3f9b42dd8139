/*
 * Dagger factory producing SessionManager from SessionStorage through AuthModule, which creates a
 * new manager over the storage on every call.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.auth.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public AuthModule_ProvideSessionManagerFactory(Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SessionManager get() {
    // SessionStorage is resolved on each call and a new SessionManager is made around it; the
    // one-instance guarantee of the @Singleton binding comes from the component, not from here.
    return provideSessionManager(sessionStorageProvider.get());
  }

  public static AuthModule_ProvideSessionManagerFactory create(
      Provider<SessionStorage> sessionStorageProvider) {
    return new AuthModule_ProvideSessionManagerFactory(sessionStorageProvider);
  }

  public static SessionManager provideSessionManager(SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideSessionManager(sessionStorage));
  }
}
