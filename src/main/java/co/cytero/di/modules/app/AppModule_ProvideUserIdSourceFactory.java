/*
 * Dagger factory for UserIdSource; with no dependencies it shares one instance from a lazy holder
 * and delegates each get() to AppModule.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.profile.UserIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserIdSourceFactory implements Factory<UserIdSource> {
  @Override
  public UserIdSource get() {
    return provideUserIdSource();
  }

  public static AppModule_ProvideUserIdSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIdSource provideUserIdSource() {
    // A null from the module method is turned into an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideUserIdSource());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserIdSourceFactory INSTANCE = new AppModule_ProvideUserIdSourceFactory();
  }
}
