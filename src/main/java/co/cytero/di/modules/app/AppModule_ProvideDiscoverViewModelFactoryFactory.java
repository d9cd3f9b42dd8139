/*
 * Exposes AppModule.provideDiscoverViewModelFactory as a Dagger Factory; it holds only a provider
 * of ILockIconService and asks it for a service each time get() runs.
 */
package co.cytero.di.modules.app;

import co.cytero.common.funnel.lock.ILockIconService;
import co.cytero.videoapp.ui.fragment.discover.DiscoverViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDiscoverViewModelFactoryFactory implements Factory<DiscoverViewModelFactory> {
  /**
   * Kept as a provider so the service is resolved lazily, at get() time.
   */
  private final Provider<ILockIconService> lockIconServiceProvider;

  public AppModule_ProvideDiscoverViewModelFactoryFactory(
      Provider<ILockIconService> lockIconServiceProvider) {
    this.lockIconServiceProvider = lockIconServiceProvider;
  }

  @Override
  public DiscoverViewModelFactory get() {
    return provideDiscoverViewModelFactory(lockIconServiceProvider.get());
  }

  public static AppModule_ProvideDiscoverViewModelFactoryFactory create(
      Provider<ILockIconService> lockIconServiceProvider) {
    return new AppModule_ProvideDiscoverViewModelFactoryFactory(lockIconServiceProvider);
  }

  /**
   * Directly callable with an existing ILockIconService; the module result must be non-null or
   * checkNotNullFromProvides throws.
   */
  public static DiscoverViewModelFactory provideDiscoverViewModelFactory(
      ILockIconService lockIconService) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDiscoverViewModelFactory(lockIconService));
  }
}
