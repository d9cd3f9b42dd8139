/*
 * Supplies the cast configuration provider for injection through the device module's static
 * method. Needing no inputs, it hands out one shared factory from create().
 */
package tv.powr.core.di.modules.app;

import co.cytero.videoapp.playback.CastConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideCastConfigurationProviderFactory implements Factory<CastConfigurationProvider> {
  @Override
  public CastConfigurationProvider get() {
    return provideCastConfigurationProvider();
  }

  public static DeviceModule_ProvideCastConfigurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CastConfigurationProvider provideCastConfigurationProvider() {
    // Runs the module each time and throws rather than return null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideCastConfigurationProvider());
  }

  /**
   * The holder builds INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeviceModule_ProvideCastConfigurationProviderFactory INSTANCE = new DeviceModule_ProvideCastConfigurationProviderFactory();
  }
}
