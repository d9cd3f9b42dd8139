/*
 * Supplies Gson from ten deserializer providers. Each provider is held in a field and read, in
 * declaration order, every time get runs. The ten results go to the static provideGson, which
 * calls GsonModule.provideGson and throws NullPointerException if that returns null. The factory
 * keeps no built Gson, so each get builds another one, and any reuse must come from whoever holds
 * this factory.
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
import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * One field per parameter of GsonModule.provideGson; adding a model type there means a new field
   * here, a new constructor and create parameter, and a new argument in get.
   */
  private final Provider<JsonDeserializer<Subscription>> subscriptionDeserializerProvider;

  private final Provider<JsonDeserializer<AdsConfig>> adsConfigDeserializerProvider;

  private final Provider<JsonDeserializer<AdsSource>> adsSourceDeserializerProvider;

  private final Provider<JsonDeserializer<VideoSource>> videoSourceDeserializerProvider;

  private final Provider<JsonDeserializer<LeftMenu>> leftMenuDeserializerProvider;

  private final Provider<JsonDeserializer<LeftMenuItem>> leftMenuItemDeserializerProvider;

  private final Provider<JsonDeserializer<PlaylistItem>> playListItemDeserializerProvider;

  private final Provider<JsonDeserializer<SeriesVideoItem>> seriesVideoItemDeserializerProvider;

  private final Provider<JsonDeserializer<PurchasedSubscription>> purchasedSubscriptionDeserializerProvider;

  /**
   * Covers PurchasedSubscription[] as a whole, separately from the single-item provider above it.
   */
  private final Provider<JsonDeserializer<PurchasedSubscription[]>> purchasedSubscriptionsArrayDeserializerProvider;

  /**
   * Only stores the providers; none is called until get, so building this factory creates no
   * deserializers.
   */
  public GsonModule_ProvideGsonFactory(
      Provider<JsonDeserializer<Subscription>> subscriptionDeserializerProvider,
      Provider<JsonDeserializer<AdsConfig>> adsConfigDeserializerProvider,
      Provider<JsonDeserializer<AdsSource>> adsSourceDeserializerProvider,
      Provider<JsonDeserializer<VideoSource>> videoSourceDeserializerProvider,
      Provider<JsonDeserializer<LeftMenu>> leftMenuDeserializerProvider,
      Provider<JsonDeserializer<LeftMenuItem>> leftMenuItemDeserializerProvider,
      Provider<JsonDeserializer<PlaylistItem>> playListItemDeserializerProvider,
      Provider<JsonDeserializer<SeriesVideoItem>> seriesVideoItemDeserializerProvider,
      Provider<JsonDeserializer<PurchasedSubscription>> purchasedSubscriptionDeserializerProvider,
      Provider<JsonDeserializer<PurchasedSubscription[]>> purchasedSubscriptionsArrayDeserializerProvider) {
    this.subscriptionDeserializerProvider = subscriptionDeserializerProvider;
    this.adsConfigDeserializerProvider = adsConfigDeserializerProvider;
    this.adsSourceDeserializerProvider = adsSourceDeserializerProvider;
    this.videoSourceDeserializerProvider = videoSourceDeserializerProvider;
    this.leftMenuDeserializerProvider = leftMenuDeserializerProvider;
    this.leftMenuItemDeserializerProvider = leftMenuItemDeserializerProvider;
    this.playListItemDeserializerProvider = playListItemDeserializerProvider;
    this.seriesVideoItemDeserializerProvider = seriesVideoItemDeserializerProvider;
    this.purchasedSubscriptionDeserializerProvider = purchasedSubscriptionDeserializerProvider;
    this.purchasedSubscriptionsArrayDeserializerProvider = purchasedSubscriptionsArrayDeserializerProvider;
  }

  /**
   * Each call reads all ten providers anew, so the unscoped deserializers from DeserializersModule
   * are created again for every Gson built here; the Subscription and AdsSource providers also
   * fetch a Context each time.
   */
  @Override
  public Gson get() {
    // Argument order follows GsonModule.provideGson; each parameter has its own JsonDeserializer
    // type argument, so swapping two of them fails to compile instead of registering the wrong
    // deserializer.
    return provideGson(subscriptionDeserializerProvider.get(), adsConfigDeserializerProvider.get(), adsSourceDeserializerProvider.get(), videoSourceDeserializerProvider.get(), leftMenuDeserializerProvider.get(), leftMenuItemDeserializerProvider.get(), playListItemDeserializerProvider.get(), seriesVideoItemDeserializerProvider.get(), purchasedSubscriptionDeserializerProvider.get(), purchasedSubscriptionsArrayDeserializerProvider.get());
  }

  /**
   * Returns a new factory each time, since it carries the ten providers as state; a null provider
   * is not checked here and fails only when get runs.
   */
  public static GsonModule_ProvideGsonFactory create(
      Provider<JsonDeserializer<Subscription>> subscriptionDeserializerProvider,
      Provider<JsonDeserializer<AdsConfig>> adsConfigDeserializerProvider,
      Provider<JsonDeserializer<AdsSource>> adsSourceDeserializerProvider,
      Provider<JsonDeserializer<VideoSource>> videoSourceDeserializerProvider,
      Provider<JsonDeserializer<LeftMenu>> leftMenuDeserializerProvider,
      Provider<JsonDeserializer<LeftMenuItem>> leftMenuItemDeserializerProvider,
      Provider<JsonDeserializer<PlaylistItem>> playListItemDeserializerProvider,
      Provider<JsonDeserializer<SeriesVideoItem>> seriesVideoItemDeserializerProvider,
      Provider<JsonDeserializer<PurchasedSubscription>> purchasedSubscriptionDeserializerProvider,
      Provider<JsonDeserializer<PurchasedSubscription[]>> purchasedSubscriptionsArrayDeserializerProvider) {
    return new GsonModule_ProvideGsonFactory(subscriptionDeserializerProvider, adsConfigDeserializerProvider, adsSourceDeserializerProvider, videoSourceDeserializerProvider, leftMenuDeserializerProvider, leftMenuItemDeserializerProvider, playListItemDeserializerProvider, seriesVideoItemDeserializerProvider, purchasedSubscriptionDeserializerProvider, purchasedSubscriptionsArrayDeserializerProvider);
  }

  /**
   * Lets a caller that already has the deserializers build a Gson directly, skipping the providers
   * but keeping the null check on the module's result.
   */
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
    // checkNotNullFromProvides returns its argument unchanged when it is not null, so the caller
    // gets the very Gson that GsonModule built.
    return Preconditions.checkNotNullFromProvides(GsonModule.provideGson(subscriptionDeserializer, adsConfigDeserializer, adsSourceDeserializer, videoSourceDeserializer, leftMenuDeserializer, leftMenuItemDeserializer, playListItemDeserializer, seriesVideoItemDeserializer, purchasedSubscriptionDeserializer, purchasedSubscriptionsArrayDeserializer));
  }
}
