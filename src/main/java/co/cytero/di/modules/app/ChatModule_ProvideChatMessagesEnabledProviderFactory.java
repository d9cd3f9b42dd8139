/*
 * Supplies the ChatMessagesEnabledProvider, which ChatModule builds from a ChatBannedApiService, a
 * SessionTypeSource and a UserNameSource. Its ChatBannedApiService input is the same type that the
 * banned-API factory in this package produces. get resolves the three providers and passes them to
 * the static provide method, which calls ChatModule and null-checks the result.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.chat.ChatMessagesEnabledProvider;
import co.cytero.core.data.network.service.ChatBannedApiService;
import co.cytero.core.data.profile.UserNameSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatMessagesEnabledProviderFactory implements Factory<ChatMessagesEnabledProvider> {
  private final Provider<ChatBannedApiService> chatBannedApiServiceProvider;

  private final Provider<SessionTypeSource> sessionTypeSourceProvider;

  private final Provider<UserNameSource> userNameSourceProvider;

  public ChatModule_ProvideChatMessagesEnabledProviderFactory(
      Provider<ChatBannedApiService> chatBannedApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<UserNameSource> userNameSourceProvider) {
    this.chatBannedApiServiceProvider = chatBannedApiServiceProvider;
    this.sessionTypeSourceProvider = sessionTypeSourceProvider;
    this.userNameSourceProvider = userNameSourceProvider;
  }

  @Override
  public ChatMessagesEnabledProvider get() {
    // Arguments are evaluated left to right, so the banned-API service is resolved first, then the
    // session type source, then the user name source. Nothing is cached between calls.
    return provideChatMessagesEnabledProvider(chatBannedApiServiceProvider.get(), sessionTypeSourceProvider.get(), userNameSourceProvider.get());
  }

  public static ChatModule_ProvideChatMessagesEnabledProviderFactory create(
      Provider<ChatBannedApiService> chatBannedApiServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<UserNameSource> userNameSourceProvider) {
    return new ChatModule_ProvideChatMessagesEnabledProviderFactory(chatBannedApiServiceProvider, sessionTypeSourceProvider, userNameSourceProvider);
  }

  public static ChatMessagesEnabledProvider provideChatMessagesEnabledProvider(
      ChatBannedApiService chatBannedApiService, SessionTypeSource sessionTypeSource,
      UserNameSource userNameSource) {
    // Throws NullPointerException if ChatModule.provideChatMessagesEnabledProvider returns null,
    // so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideChatMessagesEnabledProvider(chatBannedApiService, sessionTypeSource, userNameSource));
  }
}
