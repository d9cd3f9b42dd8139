/*
 * Supplies the LeftMenuItem deserializer without dependencies. Get and the static
 * provideLeftMenuItemDeserializer both go through DeserializersModule and throw
 * NullPointerException if the module returns null.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.LeftMenuItem;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvideLeftMenuItemDeserializerFactory implements Factory<JsonDeserializer<LeftMenuItem>> {
  @Override
  public JsonDeserializer<LeftMenuItem> get() {
    return provideLeftMenuItemDeserializer();
  }

  public static DeserializersModule_ProvideLeftMenuItemDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<LeftMenuItem> provideLeftMenuItemDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideLeftMenuItemDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches the holder class; later calls return the same
     * object, since the factory keeps no per-call state.
     */
    private static final DeserializersModule_ProvideLeftMenuItemDeserializerFactory INSTANCE = new DeserializersModule_ProvideLeftMenuItemDeserializerFactory();
  }
}
