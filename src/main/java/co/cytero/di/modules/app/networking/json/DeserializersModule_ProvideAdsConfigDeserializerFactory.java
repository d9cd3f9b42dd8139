/*
 * Supplies the AdsConfig deserializer with no inputs. Get and the static
 * provideAdsConfigDeserializer both call DeserializersModule and throw NullPointerException on a
 * null result, so each call yields a new deserializer.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.AdsConfig;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvideAdsConfigDeserializerFactory implements Factory<JsonDeserializer<AdsConfig>> {
  @Override
  public JsonDeserializer<AdsConfig> get() {
    return provideAdsConfigDeserializer();
  }

  public static DeserializersModule_ProvideAdsConfigDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<AdsConfig> provideAdsConfigDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideAdsConfigDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call; the JVM runs class initialization once, so all callers share
     * this instance.
     */
    private static final DeserializersModule_ProvideAdsConfigDeserializerFactory INSTANCE = new DeserializersModule_ProvideAdsConfigDeserializerFactory();
  }
}
