/*
 * Supplies the LeftMenu deserializer. It takes no inputs: get forwards to the static
 * provideLeftMenuDeserializer, which calls DeserializersModule and throws NullPointerException if
 * that returns null.
 */
package co.cytero.di.modules.app.networking.json;

import co.cytero.core.api.model.LeftMenu;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeserializersModule_ProvideLeftMenuDeserializerFactory implements Factory<JsonDeserializer<LeftMenu>> {
  @Override
  public JsonDeserializer<LeftMenu> get() {
    return provideLeftMenuDeserializer();
  }

  public static DeserializersModule_ProvideLeftMenuDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<LeftMenu> provideLeftMenuDeserializer() {
    return Preconditions.checkNotNullFromProvides(DeserializersModule.provideLeftMenuDeserializer());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized lazily on first use, so create always returns this one
     * stateless instance.
     */
    private static final DeserializersModule_ProvideLeftMenuDeserializerFactory INSTANCE = new DeserializersModule_ProvideLeftMenuDeserializerFactory();
  }
}
