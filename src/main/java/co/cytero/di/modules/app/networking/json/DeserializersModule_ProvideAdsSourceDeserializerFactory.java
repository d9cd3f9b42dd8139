/*
 * Supplies the AdsSource deserializer. Get fetches a Context from contextProvider on each call and
 * passes it to the static provideAdsSourceDeserializer, which calls DeserializersModule and throws
 * NullPointerException if that returns null.
 */
package co.cytero.di.modules.app.networking.json;

import android.content.Context;

import co.cytero.core.api.model.AdsSource;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeserializersModule_ProvideAdsSourceDeserializerFactory implements Factory<JsonDeserializer<AdsSource>> {
  /**
   * Resolved on every get, even though the module method builds its result without reading the
   * Context.
   */
  private final Provider<Context> contextProvider;

  public DeserializersModule_ProvideAdsSourceDeserializerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonDeserializer<AdsSource> get() {
    return provideAdsSourceDeserializer(contextProvider.get());
  }

  public static DeserializersModule_ProvideAdsSourceDeserializerFactory create(
      Provider<Context> contextProvider) {
    return new DeserializersModule_ProvideAdsSourceDeserializerFactory(contextProvider);
  }

  public static JsonDeserializer<AdsSource> provideAdsSourceDeserializer(Context context) {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideAdsSourceDeserializer(context));
  }
}
