/*
 * Supplies EpgConverter instances for injection: get() resolves StringResources from the stored
 * provider, hands it to EpgModule.provideEpgConverter and returns a new converter on each call,
 * caching nothing.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.epg.EpgConverter;
import co.cytero.core.data.platform.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgConverterFactory implements Factory<EpgConverter> {
  private final Provider<StringResources> stringResourcesProvider;

  public EpgModule_ProvideEpgConverterFactory(Provider<StringResources> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public EpgConverter get() {
    return provideEpgConverter(stringResourcesProvider.get());
  }

  public static EpgModule_ProvideEpgConverterFactory create(
      Provider<StringResources> stringResourcesProvider) {
    return new EpgModule_ProvideEpgConverterFactory(stringResourcesProvider);
  }

  public static EpgConverter provideEpgConverter(StringResources stringResources) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, so null never reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(EpgModule.provideEpgConverter(stringResources));
  }
}
