/*
 * Supplies AdsUrlBuilderFactory, which PlaybackModule builds with no inputs; the factory therefore
 * holds no providers, and create() always returns the single instance from InstanceHolder.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideAdsUrlBuilderFactoryFactory implements Factory<AdsUrlBuilderFactory> {
  @Override
  public AdsUrlBuilderFactory get() {
    return provideAdsUrlBuilderFactory();
  }

  public static PlaybackModule_ProvideAdsUrlBuilderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsUrlBuilderFactory provideAdsUrlBuilderFactory() {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideAdsUrlBuilderFactory());
  }

  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideAdsUrlBuilderFactoryFactory INSTANCE = new PlaybackModule_ProvideAdsUrlBuilderFactoryFactory();
  }
}
