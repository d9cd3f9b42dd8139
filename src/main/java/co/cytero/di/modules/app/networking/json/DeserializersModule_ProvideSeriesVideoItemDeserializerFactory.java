/*
 * Supplies the SeriesVideoItem deserializer without inputs. Get forwards to the static
 * provideSeriesVideoItemDeserializer, which calls DeserializersModule, throws NullPointerException
 * if that returns null, and otherwise returns a new deserializer each time.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.SeriesVideoItem;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvideSeriesVideoItemDeserializerFactory implements Factory<JsonDeserializer<SeriesVideoItem>> {
  @Override
  public JsonDeserializer<SeriesVideoItem> get() {
    return provideSeriesVideoItemDeserializer();
  }

  public static DeserializersModule_ProvideSeriesVideoItemDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<SeriesVideoItem> provideSeriesVideoItemDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideSeriesVideoItemDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Lazily built on the first create call and shared afterwards; the factory has no fields, so
     * sharing it carries no state.
     */
    private static final DeserializersModule_ProvideSeriesVideoItemDeserializerFactory INSTANCE = new DeserializersModule_ProvideSeriesVideoItemDeserializerFactory();
  }
}
