/*
 * Builds EpgHistory objects for injection. get() resolves an EpgApiService and a GlobalDisposable
 * from their providers, in that order, and passes both to EpgModule.provideEpgHistory. The static
 * create() and provideEpgHistory() let callers either wrap providers in a factory or call the
 * module directly with instances they already hold.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.epg.EpgApiService;
import co.cytero.core.data.epg.EpgHistory;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgHistoryFactory implements Factory<EpgHistory> {
  private final Provider<EpgApiService> epgApiServiceProvider;

  private final Provider<GlobalDisposable> disposablesProvider;

  public EpgModule_ProvideEpgHistoryFactory(Provider<EpgApiService> epgApiServiceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    this.epgApiServiceProvider = epgApiServiceProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public EpgHistory get() {
    // Both providers are queried on every call, so each EpgHistory built gets whatever those
    // providers return at that moment.
    return provideEpgHistory(epgApiServiceProvider.get(), disposablesProvider.get());
  }

  public static EpgModule_ProvideEpgHistoryFactory create(
      Provider<EpgApiService> epgApiServiceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    return new EpgModule_ProvideEpgHistoryFactory(epgApiServiceProvider, disposablesProvider);
  }

  public static EpgHistory provideEpgHistory(EpgApiService epgApiService,
      GlobalDisposable disposables) {
    return Preconditions.checkNotNullFromProvides(EpgModule.provideEpgHistory(epgApiService, disposables));
  }
}
