/*
 * Exposes AppModule.provideEpgFormatter as an input-free Dagger Factory; create() always returns
 * the InstanceHolder instance.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.util.EpgFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEpgFormatterFactory implements Factory<EpgFormatter> {
  /**
   * Builds a new EpgFormatter on each call.
   */
  @Override
  public EpgFormatter get() {
    return provideEpgFormatter();
  }

  public static AppModule_ProvideEpgFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpgFormatter provideEpgFormatter() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideEpgFormatter());
  }

  /**
   * Loaded lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideEpgFormatterFactory INSTANCE = new AppModule_ProvideEpgFormatterFactory();
  }
}
