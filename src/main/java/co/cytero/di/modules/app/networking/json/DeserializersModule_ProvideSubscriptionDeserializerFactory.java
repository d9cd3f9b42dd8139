/*
 * Supplies the Subscription deserializer. Get fetches a Context from contextProvider on every call
 * and passes it to the static provideSubscriptionDeserializer, which calls DeserializersModule and
 * throws NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking.json;

import android.content.Context;

import co.cytero.core.api.model.Subscription;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeserializersModule_ProvideSubscriptionDeserializerFactory implements Factory<JsonDeserializer<Subscription>> {
  /**
   * Must be able to yield a Context for get to succeed, although the module builds the
   * deserializer without using it.
   */
  private final Provider<Context> contextProvider;

  public DeserializersModule_ProvideSubscriptionDeserializerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonDeserializer<Subscription> get() {
    return provideSubscriptionDeserializer(contextProvider.get());
  }

  public static DeserializersModule_ProvideSubscriptionDeserializerFactory create(
      Provider<Context> contextProvider) {
    // A new factory per call, since each one holds its own provider, unlike the deserializer
    // factories with no inputs that share a single instance.
    return new DeserializersModule_ProvideSubscriptionDeserializerFactory(contextProvider);
  }

  public static JsonDeserializer<Subscription> provideSubscriptionDeserializer(Context context) {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideSubscriptionDeserializer(context));
  }
}
