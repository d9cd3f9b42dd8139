/*
 * Exposes AppModule.provideChannelViewModelFactory as a Dagger Factory: the constructor stores a
 * provider of ILockIconService, and get() resolves it and passes it to the module through the
 * static method, which throws if the result is null.
 */
package co.cytero.di.modules.app;

import co.cytero.common.funnel.lock.ILockIconService;
import co.cytero.videoapp.ui.fragment.channeldetails.ChannelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChannelViewModelFactoryFactory implements Factory<ChannelViewModelFactory> {
  private final Provider<ILockIconService> lockIconServiceProvider;

  public AppModule_ProvideChannelViewModelFactoryFactory(
      Provider<ILockIconService> lockIconServiceProvider) {
    this.lockIconServiceProvider = lockIconServiceProvider;
  }

  /**
   * The lock icon service is fetched from its provider on every call, not captured when the
   * factory is created.
   */
  @Override
  public ChannelViewModelFactory get() {
    return provideChannelViewModelFactory(lockIconServiceProvider.get());
  }

  public static AppModule_ProvideChannelViewModelFactoryFactory create(
      Provider<ILockIconService> lockIconServiceProvider) {
    return new AppModule_ProvideChannelViewModelFactoryFactory(lockIconServiceProvider);
  }

  public static ChannelViewModelFactory provideChannelViewModelFactory(
      ILockIconService lockIconService) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideChannelViewModelFactory(lockIconService));
  }
}
