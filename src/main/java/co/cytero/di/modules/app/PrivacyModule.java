/*
 * Declares how the privacy layer is assembled. A Didomi-based provider and a Ketch-based provider
 * are each wrapped as a PrivacyProvider, and a Resolving PrivacyProvider combines both with the
 * DidomiProvider. DidomiProvider, KetchProvider and KetchStorage are singletons, so the wrappers
 * built from them share those instances. The wrappers themselves are unscoped and are rebuilt on
 * each request.
 */
package co.cytero.di.modules.app;

import android.app.Application;
import android.content.Context;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.didomi.DidomiProvider;
import tv.powr.privacy.ketch.data.KetchStorage;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.domain.RemoteConfigKetchProvider;

@Module
public final class PrivacyModule {

    @Provides
    @Singleton
    public static DidomiProvider provideDidomiInitializer(Context context, ConsumerProvider consumerProvider,
                                                          ApplicationSettings appSettings) {
        // getApplicationContext() returns a Context, so the cast needs that object to be the
        // Application or a ClassCastException is thrown. The TV flag is read from the settings
        // once, at construction.
        return new DidomiProvider((Application) context.getApplicationContext(), consumerProvider, appSettings.isTV());
    }

    @Provides
    public static PrivacyProvider provideDidomiPrivacyProvider(Context context, DidomiProvider didomiProvider) {
        return new PrivacyProvider.Didomi(didomiProvider);
    }

    @Provides
    public static PrivacyProvider provideKetchPrivacyProvider(KetchStorage ketchStorage, KetchProvider ketchProvider) {
        return new PrivacyProvider.Ketch(ketchStorage, ketchProvider);
    }

    @Provides
    @Singleton
    public static KetchProvider provideKetchProvider(IRemoteConfig remoteConfig, ApplicationSettings appSettings) {
        // Ketch configuration comes through the remote config, and the TV flag is fixed when the
        // singleton is first built.
        return new RemoteConfigKetchProvider(remoteConfig, appSettings.isTV());
    }

    @Provides
    @Singleton
    public static KetchStorage provideKetchStorage(Context context) {
        // One instance per component, so every Ketch consumer shares the same storage object.
        return new KetchStorage(context);
    }

    @Provides
    public static PrivacyProvider provideResolvingPrivacyProvider(IRemoteConfig remoteConfig, DidomiProvider didomiProvider,
                                                                  PrivacyProvider didomiPrivacyProvider,
                                                                  PrivacyProvider ketchPrivacyProvider) {
        // Resolving receives the DidomiProvider and the two concrete PrivacyProviders in this
        // argument order: the Didomi wrapper, then the Ketch wrapper.
        return new PrivacyProvider.Resolving(didomiProvider, didomiPrivacyProvider, ketchPrivacyProvider);
    }
}
