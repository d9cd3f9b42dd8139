/*
 * Supplies BindableAdViewProviderWrapper objects for injection. The binding needs no dependencies,
 * so the factory is a stateless singleton obtained via create() and held in the nested
 * InstanceHolder, which the JVM initializes only when INSTANCE is first read. get() and the static
 * provide method both return a newly built, null-checked wrapper.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.ads.BindableAdViewProviderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideBindableAdViewProviderWrapperFactory implements Factory<BindableAdViewProviderWrapper> {
  @Override
  public BindableAdViewProviderWrapper get() {
    return provideBindableAdViewProviderWrapper();
  }

  public static PlaybackModule_ProvideBindableAdViewProviderWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindableAdViewProviderWrapper provideBindableAdViewProviderWrapper() {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideBindableAdViewProviderWrapper());
  }

  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideBindableAdViewProviderWrapperFactory INSTANCE = new PlaybackModule_ProvideBindableAdViewProviderWrapperFactory();
  }
}
