/*
 * Builds the mappers that turn core Subscription models into the paywall's SubscriptionDto: one
 * maps a single item, and one maps a list by applying the first to each element.
 */
package co.cytero.di.modules.paywall;

import co.cytero.common.patterns.Mapper;
import co.cytero.core.api.model.Subscription;
import co.cytero.videoapp.paywall.expose.dependencies.network.entities.SubscriptionDto;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public final class PayWallSubscriptionMappersModule {

    @Provides
    public static Mapper<Subscription, SubscriptionDto> provideSubscriptionMapper() {
        // The third DTO field joins price and currency with a space; price 4.99 and currency USD
        // give "4.99 USD".
        return subscription -> new SubscriptionDto(subscription.getId(), subscription.getTitle(),
                subscription.getPrice() + " " + subscription.getCurrency());
    }

    @Provides
    public static Mapper<List<Subscription>, List<SubscriptionDto>> provideSubscriptionsMapper(
            Mapper<Subscription, SubscriptionDto> subscriptionMapper) {
        return subscriptions -> {
            // Sized to the input; an empty list gives an empty result, and the input order is
            // kept.
            final List<SubscriptionDto> dtos = new ArrayList<>(subscriptions.size());
            for (Subscription subscription : subscriptions) {
                dtos.add(subscriptionMapper.map(subscription));
            }
            return dtos;
        };
    }
}
