/*
 * Sets the TV consent fragment's view model factory from a Dagger provider. injectMembers asks the
 * provider once per call, and the static injectFactory does the bare assignment without needing an
 * instance of this class.
 */
package tv.powr.privacy.ketch.ui.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KetchFragment_MembersInjector implements MembersInjector<KetchFragment> {
  private final Provider<KetchViewModel.Factory> factoryProvider;

  public KetchFragment_MembersInjector(Provider<KetchViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<KetchFragment> create(
      Provider<KetchViewModel.Factory> factoryProvider) {
    return new KetchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(KetchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(KetchFragment instance, KetchViewModel.Factory factory) {
    instance.factory = factory;
  }
}
