/*
 * Supplies a PrivateChatEnabledProvider that ChatModule builds from the IRemoteConfig instance;
 * the factory only forwards the resolved config and rejects a null result.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.chat.PrivateChatEnabledProvider;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidePrivateChatEnabledProviderFactory implements Factory<PrivateChatEnabledProvider> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  public ChatModule_ProvidePrivateChatEnabledProviderFactory(
      Provider<IRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PrivateChatEnabledProvider get() {
    // Resolves IRemoteConfig on each call and asks ChatModule for a new result every time.
    return providePrivateChatEnabledProvider(remoteConfigProvider.get());
  }

  public static ChatModule_ProvidePrivateChatEnabledProviderFactory create(
      Provider<IRemoteConfig> remoteConfigProvider) {
    return new ChatModule_ProvidePrivateChatEnabledProviderFactory(remoteConfigProvider);
  }

  public static PrivateChatEnabledProvider providePrivateChatEnabledProvider(
      IRemoteConfig remoteConfig) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChatModule.providePrivateChatEnabledProvider(remoteConfig));
  }
}
