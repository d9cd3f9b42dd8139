/*
 * Supplies the deserializer for the PurchasedSubscription[] array type, which GsonModule registers
 * apart from the single-item one. Get and the static
 * providePurchasedSubscriptionsArrayDeserializer call DeserializersModule and throw
 * NullPointerException on a null result.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.PurchasedSubscription;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory implements Factory<JsonDeserializer<PurchasedSubscription[]>> {
  @Override
  public JsonDeserializer<PurchasedSubscription[]> get() {
    return providePurchasedSubscriptionsArrayDeserializer();
  }

  public static DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<PurchasedSubscription[]> providePurchasedSubscriptionsArrayDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.providePurchasedSubscriptionsArrayDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, when create first touches the holder class, so every caller
     * shares one factory.
     */
    private static final DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory INSTANCE = new DeserializersModule_ProvidePurchasedSubscriptionsArrayDeserializerFactory();
  }
}
