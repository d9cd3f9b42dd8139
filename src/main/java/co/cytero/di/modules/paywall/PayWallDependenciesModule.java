/*
 * Adapts app services to the interfaces the paywall feature declares. Neither method is scoped, so
 * each injection gets a new object; the funnel provider is an anonymous implementation with an
 * empty body.
 */
package co.cytero.di.modules.paywall;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.patterns.Mapper;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.api.model.Subscription;
import co.cytero.videoapp.paywall.expose.dependencies.network.ExternalSubscriptionApi;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;
import co.cytero.videoapp.paywall.expose.dependencies.services.ExternalFunnelProvider;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public final class PayWallDependenciesModule {

    @Provides
    public static ExternalFunnelProvider provideFunnelService() {
        return new ExternalFunnelProvider() {
        };
    }

    @Provides
    public static ExternalSubscriptionApi provideSubscriptionApi(ISubscriptionRepository subscriptionRepository,
                                                                 Mapper<List<Subscription>, List<SubscriptionDto>> subscriptionsMapper,
                                                                 SchedulersSet schedulersSet) {
        // Each call to the returned API asks the repository anew and maps the list to DTOs.
        // Subscription to the repository happens on the io scheduler, and results are delivered on
        // the main scheduler.
        return () -> subscriptionRepository.getSubscriptions()
                .map(subscriptionsMapper::map)
                .subscribeOn(schedulersSet.getIo())
                .observeOn(schedulersSet.getMain());
    }
}
