/*
 * Supplies ChannelsViewDataConverter by resolving StringResources and TimeDateFormatter and
 * passing them, in that order, to EpgModule.provideChannelsConverter.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.platform.TimeDateFormatter;
import co.cytero.tvapp.ui.viewmodel.epg.ChannelsViewDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideChannelsConverterFactory implements Factory<ChannelsViewDataConverter> {
  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<TimeDateFormatter> timeDateFormatterProvider;

  public EpgModule_ProvideChannelsConverterFactory(
      Provider<StringResources> stringResourcesProvider,
      Provider<TimeDateFormatter> timeDateFormatterProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.timeDateFormatterProvider = timeDateFormatterProvider;
  }

  @Override
  public ChannelsViewDataConverter get() {
    // Both providers are resolved on every call and a new converter is constructed. The singleton
    // scope on the module method is not applied inside this class.
    return provideChannelsConverter(stringResourcesProvider.get(), timeDateFormatterProvider.get());
  }

  public static EpgModule_ProvideChannelsConverterFactory create(
      Provider<StringResources> stringResourcesProvider,
      Provider<TimeDateFormatter> timeDateFormatterProvider) {
    return new EpgModule_ProvideChannelsConverterFactory(stringResourcesProvider, timeDateFormatterProvider);
  }

  public static ChannelsViewDataConverter provideChannelsConverter(StringResources stringResources,
      TimeDateFormatter timeDateFormatter) {
    // Callers can pass instances here without providers. A null result would raise
    // NullPointerException, though the module always returns a new object.
    return Preconditions.checkNotNullFromProvides(EpgModule.provideChannelsConverter(stringResources, timeDateFormatter));
  }
}
