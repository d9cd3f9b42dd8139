/*
 * Supplies the single PurchasedSubscription deserializer, not the array one. Get and the static
 * providePurchasedSubscriptionDeserializer both call DeserializersModule and throw
 * NullPointerException when the module returns null, so each call produces a new deserializer.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.PurchasedSubscription;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory implements Factory<JsonDeserializer<PurchasedSubscription>> {
  @Override
  public JsonDeserializer<PurchasedSubscription> get() {
    return providePurchasedSubscriptionDeserializer();
  }

  public static DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<PurchasedSubscription> providePurchasedSubscriptionDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.providePurchasedSubscriptionDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Stateless, so one instance serves all callers; it is built the first time create loads this
     * holder class.
     */
    private static final DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory INSTANCE = new DeserializersModule_ProvidePurchasedSubscriptionDeserializerFactory();
  }
}
