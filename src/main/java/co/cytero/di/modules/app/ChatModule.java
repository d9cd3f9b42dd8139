/*
 * Dagger module for chat: it builds a service that queries chat bans over the network, then uses
 * it with the session type and user name sources to decide whether chat messages are enabled. Chat
 * configuration combines remote settings with the device ID, and private chat enablement is driven
 * by the injected remote config. All four bindings are @Singleton.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.chat.ChatConfigProvider;
import co.cytero.core.data.chat.ChatMessagesEnabledProvider;
import co.cytero.core.data.chat.PrivateChatEnabledProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.ChatBannedApi;
import co.cytero.core.data.network.service.ChatBannedApiService;
import co.cytero.core.data.platform.DeviceIdProvider;
import co.cytero.core.data.profile.UserNameSource;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class ChatModule {

    @Provides
    @Singleton
    public static ChatBannedApiService provideChatBannedApiService(ChatBannedApi chatBannedApi, CommonPipelines commonPipelines,
                                                                   MicrositeProvider micrositeProvider) {
        return new ChatBannedApiService(chatBannedApi, commonPipelines, micrositeProvider);
    }

    @Provides
    @Singleton
    public static ChatMessagesEnabledProvider provideChatMessagesEnabledProvider(ChatBannedApiService chatBannedApiService,
                                                                                 SessionTypeSource sessionTypeSource,
                                                                                 UserNameSource userNameSource) {
        // Depends on the ban service above, so that service is constructed first whenever this
        // provider is needed.
        return new ChatMessagesEnabledProvider.Impl(chatBannedApiService, sessionTypeSource, userNameSource);
    }

    @Provides
    @Singleton
    public static ChatConfigProvider provideChatConfigProvider(DeviceIdProvider deviceIdProvider) {
        // Remote settings come from the static CyteroApplication instance rather than from
        // injection, so the application object must be set up before this binding is first
        // resolved.
        return new ChatConfigProvider.Impl(CyteroApplication.getInstance().getRemoteSettings(), deviceIdProvider);
    }

    @Provides
    @Singleton
    public static PrivateChatEnabledProvider providePrivateChatEnabledProvider(IRemoteConfig remoteConfig) {
        return new PrivateChatEnabledProvider.Impl(remoteConfig);
    }
}
