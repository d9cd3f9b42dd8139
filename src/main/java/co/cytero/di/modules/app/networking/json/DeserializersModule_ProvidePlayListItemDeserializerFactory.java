/*
 * Supplies the PlaylistItem deserializer with no inputs. Get calls the static
 * providePlayListItemDeserializer, which asks DeserializersModule for a new instance and throws
 * NullPointerException if it gets null.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.PlaylistItem;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvidePlayListItemDeserializerFactory implements Factory<JsonDeserializer<PlaylistItem>> {
  @Override
  public JsonDeserializer<PlaylistItem> get() {
    return providePlayListItemDeserializer();
  }

  public static DeserializersModule_ProvidePlayListItemDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<PlaylistItem> providePlayListItemDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.providePlayListItemDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the first create call; the JVM initializes a class once, so every caller
     * receives this same factory.
     */
    private static final DeserializersModule_ProvidePlayListItemDeserializerFactory INSTANCE = new DeserializersModule_ProvidePlayListItemDeserializerFactory();
  }
}
