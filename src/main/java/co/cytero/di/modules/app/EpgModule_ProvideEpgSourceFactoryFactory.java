/*
 * Produces EpgSourceFactory for injection from three dependencies: an EpgApiService, a
 * TimelineProvider and an EpgConverter. get() takes one value from each stored provider and
 * forwards them, in the module method's parameter order, to EpgModule.provideEpgSourceFactory,
 * whose result is null-checked before it is returned. No instance is kept, so every get() yields a
 * newly built result.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.epg.EpgApiService;
import co.cytero.core.data.epg.EpgConverter;
import co.cytero.core.data.epg.EpgSourceFactory;
import co.cytero.core.data.epg.TimelineProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgSourceFactoryFactory implements Factory<EpgSourceFactory> {
  private final Provider<EpgApiService> epgApiServiceProvider;

  /**
   * Unlike its neighbours this field lacks the Provider suffix; it holds a Provider of
   * TimelineProvider, and its get() yields the TimelineProvider passed to the module.
   */
  private final Provider<TimelineProvider> timelineProvider;

  private final Provider<EpgConverter> epgConverterProvider;

  public EpgModule_ProvideEpgSourceFactoryFactory(Provider<EpgApiService> epgApiServiceProvider,
      Provider<TimelineProvider> timelineProvider, Provider<EpgConverter> epgConverterProvider) {
    this.epgApiServiceProvider = epgApiServiceProvider;
    this.timelineProvider = timelineProvider;
    this.epgConverterProvider = epgConverterProvider;
  }

  @Override
  public EpgSourceFactory get() {
    // The three providers are resolved left to right before the module method runs, so a failure
    // in any of them stops construction before EpgModule is called.
    return provideEpgSourceFactory(epgApiServiceProvider.get(), timelineProvider.get(), epgConverterProvider.get());
  }

  public static EpgModule_ProvideEpgSourceFactoryFactory create(
      Provider<EpgApiService> epgApiServiceProvider, Provider<TimelineProvider> timelineProvider,
      Provider<EpgConverter> epgConverterProvider) {
    return new EpgModule_ProvideEpgSourceFactoryFactory(epgApiServiceProvider, timelineProvider, epgConverterProvider);
  }

  public static EpgSourceFactory provideEpgSourceFactory(EpgApiService epgApiService,
      TimelineProvider timelineProvider, EpgConverter epgConverter) {
    return Preconditions.checkNotNullFromProvides(EpgModule.provideEpgSourceFactory(epgApiService, timelineProvider, epgConverter));
  }
}
