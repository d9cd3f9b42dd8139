/*
 * Fills a LiveEventInactivePresenter's cache repository, prepare manager and billing configuration
 * fields from three Providers. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers then takes one value from each provider and
 * passes it to a static setter that assigns the presenter's field.
 */
package co.cytero.videoapp.ui.liveevent.inactive;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.PrepareManager;
import co.cytero.core.billing.BillingConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEventInactivePresenter_MembersInjector implements MembersInjector<LiveEventInactivePresenter> {
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<PrepareManager> prepareManagerProvider;

  private final Provider<BillingConfigurationProvider> billingConfigProvider;

  public LiveEventInactivePresenter_MembersInjector(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<PrepareManager> prepareManagerProvider,
      Provider<BillingConfigurationProvider> billingConfigProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.prepareManagerProvider = prepareManagerProvider;
    this.billingConfigProvider = billingConfigProvider;
  }

  public static MembersInjector<LiveEventInactivePresenter> create(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<PrepareManager> prepareManagerProvider,
      Provider<BillingConfigurationProvider> billingConfigProvider) {
    return new LiveEventInactivePresenter_MembersInjector(cacheRepositoryProvider, prepareManagerProvider, billingConfigProvider);
  }

  @Override
  public void injectMembers(LiveEventInactivePresenter instance) {
    // Providers are queried on each injection, not when the injector is built. Two presenters can
    // therefore end up with separate instances unless a provider returns a shared one.
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectPrepareManager(instance, prepareManagerProvider.get());
    injectBillingConfigProvider(instance, billingConfigProvider.get());
  }

  public static void injectCacheRepository(LiveEventInactivePresenter instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  public static void injectPrepareManager(LiveEventInactivePresenter instance,
      PrepareManager prepareManager) {
    instance.prepareManager = prepareManager;
  }

  /**
   * Like the other setters, this assigns the field directly, which relies on the field being
   * visible to this package. Callers can use it to set a billing configuration on a presenter
   * without going through the providers.
   */
  public static void injectBillingConfigProvider(LiveEventInactivePresenter instance,
      BillingConfigurationProvider billingConfigProvider) {
    instance.billingConfigProvider = billingConfigProvider;
  }
}
