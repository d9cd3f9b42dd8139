/*
 * Provides one Gson deserializer per model type for GsonModule to register. Five of them wrap
 * ObjectDeserializer around the model class; the other five return dedicated deserializer classes.
 * None is scoped, so every request builds a new object.
 */
package co.cytero.di.modules.app.networking.json;

import android.content.Context;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsSource;
import co.cytero.core.api.model.LeftMenu;
import co.cytero.core.api.model.LeftMenuItem;
import co.cytero.core.api.model.PlaylistItem;
import co.cytero.core.api.model.PurchasedSubscription;
import co.cytero.core.api.model.SeriesVideoItem;
import co.cytero.core.api.model.Subscription;
import co.cytero.core.api.model.VideoSource;
import co.cytero.core.api.model.serializer.LeftMenuDeserializer;
import co.cytero.core.api.model.serializer.LeftMenuItemDeserializer;
import co.cytero.core.api.model.serializer.ObjectDeserializer;
import co.cytero.core.api.model.serializer.PlayListItemDeserializer;
import co.cytero.core.api.model.serializer.PurchasedSubscriptionsArrayDeserializer;
import co.cytero.core.api.model.serializer.VideoSourceDeserializer;

import com.google.gson.JsonDeserializer;

import dagger.Module;
import dagger.Provides;

/**
 * The Context the subscription and ads-source deserializers are handed is not needed to read them.
 */
@Module
public final class DeserializersModule {

    /**
     * Because this method takes a Context, the component must be able to supply one before it can
     * run, even though the value goes unused.
     */
    @Provides
    public static JsonDeserializer<Subscription> provideSubscriptionDeserializer(Context context) {
        // The class passed must match the type this result is registered for in GsonModule, here
        // Subscription.
        return new ObjectDeserializer<>(Subscription.class);
    }

    @Provides
    public static JsonDeserializer<AdsConfig> provideAdsConfigDeserializer() {
        return new ObjectDeserializer<>(AdsConfig.class);
    }

    @Provides
    public static JsonDeserializer<AdsSource> provideAdsSourceDeserializer(Context context) {
        return new ObjectDeserializer<>(AdsSource.class);
    }

    @Provides
    public static JsonDeserializer<VideoSource> provideVideoSourceDeserializer() {
        return new VideoSourceDeserializer();
    }

    @Provides
    public static JsonDeserializer<LeftMenu> provideLeftMenuDeserializer() {
        return new LeftMenuDeserializer();
    }

    @Provides
    public static JsonDeserializer<LeftMenuItem> provideLeftMenuItemDeserializer() {
        return new LeftMenuItemDeserializer();
    }

    @Provides
    public static JsonDeserializer<PlaylistItem> providePlayListItemDeserializer() {
        return new PlayListItemDeserializer();
    }

    /**
     * If the model class changes, this argument and the return type's type argument have to change
     * together.
     */
    @Provides
    public static JsonDeserializer<SeriesVideoItem> provideSeriesVideoItemDeserializer() {
        return new ObjectDeserializer<>(SeriesVideoItem.class);
    }

    @Provides
    public static JsonDeserializer<PurchasedSubscription> providePurchasedSubscriptionDeserializer() {
        return new ObjectDeserializer<>(PurchasedSubscription.class);
    }

    /**
     * Covers the array type as a whole; GsonModule registers it under
     * PurchasedSubscription[].class, separately from the single-item deserializer.
     */
    @Provides
    public static JsonDeserializer<PurchasedSubscription[]> providePurchasedSubscriptionsArrayDeserializer() {
        return new PurchasedSubscriptionsArrayDeserializer();
    }
}
