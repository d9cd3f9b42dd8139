/*
 * Builds SessionStorage from an Android Context by calling AuthModule, which constructs a new
 * storage object each time.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.auth.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideSessionStorageFactory implements Factory<SessionStorage> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideSessionStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStorage get() {
    // Nothing is cached here; repeated get() calls produce separate SessionStorage objects unless
    // the component wraps this factory in a scoped provider.
    return provideSessionStorage(contextProvider.get());
  }

  public static AuthModule_ProvideSessionStorageFactory create(Provider<Context> contextProvider) {
    return new AuthModule_ProvideSessionStorageFactory(contextProvider);
  }

  public static SessionStorage provideSessionStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.provideSessionStorage(context));
  }
}
