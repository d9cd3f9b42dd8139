/*
 * Supplies a ChatBannedApiService. It takes a ChatBannedApi, a CommonPipelines and a
 * MicrositeProvider from their providers and hands them to ChatModule.provideChatBannedApiService.
 * Callers either build the factory through create and call get, or call the static provide method
 * directly with ready instances.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.ChatBannedApi;
import co.cytero.core.data.network.service.ChatBannedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatBannedApiServiceFactory implements Factory<ChatBannedApiService> {
  private final Provider<ChatBannedApi> chatBannedApiProvider;

  private final Provider<CommonPipelines> commonPipelinesProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  public ChatModule_ProvideChatBannedApiServiceFactory(
      Provider<ChatBannedApi> chatBannedApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    this.chatBannedApiProvider = chatBannedApiProvider;
    this.commonPipelinesProvider = commonPipelinesProvider;
    this.micrositeProvider = micrositeProvider;
  }

  @Override
  public ChatBannedApiService get() {
    // Each call resolves all three providers again, in argument order, and asks ChatModule again.
    // This factory keeps no earlier result, so any reuse comes from whatever wraps it.
    return provideChatBannedApiService(chatBannedApiProvider.get(), commonPipelinesProvider.get(), micrositeProvider.get());
  }

  public static ChatModule_ProvideChatBannedApiServiceFactory create(
      Provider<ChatBannedApi> chatBannedApiProvider,
      Provider<CommonPipelines> commonPipelinesProvider,
      Provider<MicrositeProvider> micrositeProvider) {
    return new ChatModule_ProvideChatBannedApiServiceFactory(chatBannedApiProvider, commonPipelinesProvider, micrositeProvider);
  }

  public static ChatBannedApiService provideChatBannedApiService(ChatBannedApi chatBannedApi,
      CommonPipelines commonPipelines, MicrositeProvider micrositeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if ChatModule returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideChatBannedApiService(chatBannedApi, commonPipelines, micrositeProvider));
  }
}
