/*
 * Supplies CastButtonStatusHolder by resolving CastConfigurationProvider and passing it to
 * EpgModule.provideCastEnableStatusHolder, which builds the holder from the provider's isEnabled
 * value.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.playback.CastConfigurationProvider;
import co.cytero.videoapp.ui.fragment.actionBar.CastButtonStatusHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideCastEnableStatusHolderFactory implements Factory<CastButtonStatusHolder> {
  private final Provider<CastConfigurationProvider> castConfigurationProvider;

  public EpgModule_ProvideCastEnableStatusHolderFactory(
      Provider<CastConfigurationProvider> castConfigurationProvider) {
    this.castConfigurationProvider = castConfigurationProvider;
  }

  @Override
  public CastButtonStatusHolder get() {
    // Each get fetches the configuration again and builds a holder from its current enabled state,
    // so two calls can yield holders with different flags.
    return provideCastEnableStatusHolder(castConfigurationProvider.get());
  }

  public static EpgModule_ProvideCastEnableStatusHolderFactory create(
      Provider<CastConfigurationProvider> castConfigurationProvider) {
    return new EpgModule_ProvideCastEnableStatusHolderFactory(castConfigurationProvider);
  }

  public static CastButtonStatusHolder provideCastEnableStatusHolder(
      CastConfigurationProvider castConfigurationProvider) {
    // The holder is constructed with new, so the null check never throws on this path.
    return Preconditions.checkNotNullFromProvides(EpgModule.provideCastEnableStatusHolder(castConfigurationProvider));
  }
}
