/*
 * Supplies the VideoSource deserializer with no inputs. Get calls the static
 * provideVideoSourceDeserializer, which asks DeserializersModule for a new instance and throws
 * NullPointerException if the module returns null.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.VideoSource;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvideVideoSourceDeserializerFactory implements Factory<JsonDeserializer<VideoSource>> {
  @Override
  public JsonDeserializer<VideoSource> get() {
    return provideVideoSourceDeserializer();
  }

  public static DeserializersModule_ProvideVideoSourceDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<VideoSource> provideVideoSourceDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideVideoSourceDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when create first loads the holder class; every later create returns this same
     * object.
     */
    private static final DeserializersModule_ProvideVideoSourceDeserializerFactory INSTANCE = new DeserializersModule_ProvideVideoSourceDeserializerFactory();
  }
}
