/*
 * Supplies AutoPlaySettingProvider through the no-argument module method; with nothing to inject,
 * the factory is stateless and create() hands out one shared instance, initialized lazily through
 * the nested holder class on first use.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.settings.AutoPlaySettingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideAutoPlaySettingProviderFactory implements Factory<AutoPlaySettingProvider> {
  @Override
  public AutoPlaySettingProvider get() {
    return provideAutoPlaySettingProvider();
  }

  public static PlaybackModule_ProvideAutoPlaySettingProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPlaySettingProvider provideAutoPlaySettingProvider() {
    // Every call builds a new setting provider; sharing one depends on the module method's
    // @Singleton scope.
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideAutoPlaySettingProvider());
  }

  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideAutoPlaySettingProviderFactory INSTANCE = new PlaybackModule_ProvideAutoPlaySettingProviderFactory();
  }
}
