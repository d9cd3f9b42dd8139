/*
 * Builds the single Gson that decodes the app's API models, wiring each injected deserializer to
 * its model class. The result goes to RetrofitModule.provideConverterFactory, so responses decoded
 * through that converter use these adapters. The Retrofits that ApiModule builds for itself do not
 * use them.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsSource;
import co.cytero.core.api.model.LeftMenu;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.PlaylistItem;
import co.cytero.core.api.model.PurchasedSubscription;
import co.cytero.core.api.model.SeriesVideoItem;
import co.cytero.core.api.model.Subscription;
import co.cytero.core.api.model.VideoSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class GsonModule {

    /**
     * Singleton, so the ten deserializers are requested once and the same Gson is reused; a Gson
     * does not change after create and can be used from several threads at once.
     */
    @Provides
    @Singleton
    public static Gson provideGson(JsonDeserializer<Subscription> subscriptionDeserializer,
                                   JsonDeserializer<AdsConfig> adsConfigDeserializer,
                                   JsonDeserializer<AdsSource> adsSourceDeserializer,
                                   JsonDeserializer<VideoSource> videoSourceDeserializer,
                                   JsonDeserializer<LeftMenu> leftMenuDeserializer,
                                   JsonDeserializer<LeftMenuItem> leftMenuItemDeserializer,
                                   JsonDeserializer<PlaylistItem> playListItemDeserializer,
                                   JsonDeserializer<SeriesVideoItem> seriesVideoItemDeserializer,
                                   JsonDeserializer<PurchasedSubscription> purchasedSubscriptionDeserializer,
                                   JsonDeserializer<PurchasedSubscription[]> purchasedSubscriptionsArrayDeserializer) {
        // registerTypeAdapter binds each deserializer to its exact type only, so a subclass of a
        // listed model falls back to Gson's default reflection unless it is registered too. The
        // array entry is separate, so PurchasedSubscription[] values go through the array
        // deserializer and not through the single-item one element by element.
        return new GsonBuilder()
                .registerTypeAdapter(Subscription.class, subscriptionDeserializer)
                .registerTypeAdapter(AdsConfig.class, adsConfigDeserializer)
                .registerTypeAdapter(AdsSource.class, adsSourceDeserializer)
                .registerTypeAdapter(VideoSource.class, videoSourceDeserializer)
                .registerTypeAdapter(LeftMenu.class, leftMenuDeserializer)
                .registerTypeAdapter(LeftMenuItem.class, leftMenuItemDeserializer)
                .registerTypeAdapter(PlaylistItem.class, playListItemDeserializer)
                .registerTypeAdapter(SeriesVideoItem.class, seriesVideoItemDeserializer)
                .registerTypeAdapter(PurchasedSubscription.class, purchasedSubscriptionDeserializer)
                .registerTypeAdapter(PurchasedSubscription[].class, purchasedSubscriptionsArrayDeserializer)
                .create();
    }
}
