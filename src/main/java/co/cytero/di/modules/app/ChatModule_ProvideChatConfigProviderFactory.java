/*
 * Builds a ChatConfigProvider from a DeviceIdProvider by delegating to
 * ChatModule.provideChatConfigProvider; get resolves the provider and calls the static provide
 * method.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.chat.ChatConfigProvider;
import co.cytero.core.data.platform.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatConfigProviderFactory implements Factory<ChatConfigProvider> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  public ChatModule_ProvideChatConfigProviderFactory(Provider<DeviceIdProvider> deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ChatConfigProvider get() {
    // The DeviceIdProvider is fetched on every get, so ChatModule is called again each time.
    return provideChatConfigProvider(deviceIdProvider.get());
  }

  public static ChatModule_ProvideChatConfigProviderFactory create(
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new ChatModule_ProvideChatConfigProviderFactory(deviceIdProvider);
  }

  public static ChatConfigProvider provideChatConfigProvider(DeviceIdProvider deviceIdProvider) {
    // A null from ChatModule ends in a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideChatConfigProvider(deviceIdProvider));
  }
}
