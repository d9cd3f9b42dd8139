/*
 * Dagger factory exposing AppModule's IRemoteConfig with no inputs; create() always returns the
 * same holder-owned factory.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<IRemoteConfig> {
  @Override
  public IRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static AppModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRemoteConfig provideRemoteConfig() {
    // Throws if the module method returns null, keeping a null IRemoteConfig out of the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRemoteConfigFactory INSTANCE = new AppModule_ProvideRemoteConfigFactory();
  }
}
