/*
 * Supplies CastContextProvider for injection under the binding name provideCastComponentFactory.
 * get() resolves a Context and a CastConfigurationProvider, in that order, and passes both to the
 * PlaybackModule method of the same name. The static wrapper null-checks the result before it is
 * returned.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.videoapp.playback.CastConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.videoplayer.impl.cast.factory.CastContextProvider;

public final class PlaybackModule_ProvideCastComponentFactoryFactory implements Factory<CastContextProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of CastConfigurationProvider; its get() yields the configuration object from
   * which the module constructs the CastContextProvider.
   */
  private final Provider<CastConfigurationProvider> castConfigurationProvider;

  public PlaybackModule_ProvideCastComponentFactoryFactory(Provider<Context> contextProvider,
      Provider<CastConfigurationProvider> castConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.castConfigurationProvider = castConfigurationProvider;
  }

  @Override
  public CastContextProvider get() {
    return provideCastComponentFactory(contextProvider.get(), castConfigurationProvider.get());
  }

  public static PlaybackModule_ProvideCastComponentFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<CastConfigurationProvider> castConfigurationProvider) {
    return new PlaybackModule_ProvideCastComponentFactoryFactory(contextProvider, castConfigurationProvider);
  }

  public static CastContextProvider provideCastComponentFactory(Context context,
      CastConfigurationProvider castConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideCastComponentFactory(context, castConfigurationProvider));
  }
}
