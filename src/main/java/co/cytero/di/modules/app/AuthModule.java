/*
 * Dagger module wiring authentication: it builds session storage from a Context, a session manager
 * over that storage, the auth API service, and an AuthService that combines session, purchase,
 * device and microsite data, then wraps that service in phone and TV interactors. Every binding
 * except the UserIdProvider is @Singleton, so within a singleton component those objects are
 * shared. The session manager is also exposed as SessionTypeSource, which makes both bindings the
 * same object.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.analytics.AuthAnalytics;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.auth.AnonymousUserIdProvider;
import co.cytero.core.data.auth.AuthService;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.auth.SessionStorage;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.network.api.AuthApi;
import co.cytero.core.data.network.service.AuthApiService;
import co.cytero.core.data.platform.DeviceIdProvider;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.tvapp.domain.auth.AuthInteractorTv;
import co.cytero.videoapp.domain.auth.AuthInteractorPhone;
import co.cytero.videoapp.services.purchase.PurchaseService;
import co.cytero.videoapp.util.ApplicationSettings;

import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class AuthModule {

    @Provides
    @Singleton
    public static SessionStorage provideSessionStorage(Context context) {
        return new SessionStorage(context);
    }

    @Provides
    @Singleton
    public static SessionManager provideSessionManager(SessionStorage sessionStorage) {
        return new SessionManager(sessionStorage);
    }

    /**
     * Returns the SessionManager itself rather than a new object, so SessionTypeSource consumers
     * see the same session state as SessionManager users.
     */
    @Provides
    @Singleton
    public static SessionTypeSource provideSessionTypeSource(SessionManager sessionManager) {
        return sessionManager;
    }

    @Provides
    @Singleton
    public static AnonymousUserIdProvider provideAnonymousUserIdProvider(Context context) {
        // Needs only a Context; as a singleton, one instance backs every AuthService that depends
        // on it.
        return new AnonymousUserIdProvider(context);
    }

    @Provides
    @Singleton
    public static AuthApiService provideAuthApiService(CommonPipelines commonPipelines, AuthApi authApi) {
        return new AuthApiService(commonPipelines, authApi);
    }

    /**
     * AuthService gathers eight collaborators; because it is a singleton, the component builds it
     * once and both interactors below share it.
     */
    @Provides
    @Singleton
    public static AuthService provideAuthService(SessionManager sessionManager, PurchaseService purchaseService,
                                                 GlobalDisposable disposables, AnonymousUserIdProvider anonymousUserIdProvider,
                                                 AuthApiService authApiService, DeviceIdProvider deviceIdProvider,
                                                 MicrositeProvider micrositeProvider, AuthAnalytics authAnalytics) {
        return new AuthService(sessionManager, purchaseService, disposables, anonymousUserIdProvider, authApiService,
                deviceIdProvider, micrositeProvider, authAnalytics);
    }

    @Provides
    @Singleton
    public static AuthInteractorPhone provideAuthInteractorPhone(AuthService authService) {
        return new AuthInteractorPhone(authService);
    }

    @Provides
    @Singleton
    public static AuthInteractorTv provideAuthInteractorTv(AuthService authService) {
        return new AuthInteractorTv(authService);
    }

    /**
     * Not scoped, so every injection point gets its own UserIdProvider.Impl instance.
     */
    @Provides
    public static UserIdProvider provideUserIdProvider(SessionManager sessionManager, AdsPrivacyService adsPrivacyService,
                                                       ApplicationSettings appSettings, SchedulersSet schedulersSet) {
        // The value returned by getIgnoreTrackingForUserId() when the provider is built is what
        // the provider receives, together with the session, privacy and scheduler inputs.
        return new UserIdProvider.Impl(sessionManager, adsPrivacyService, appSettings.getIgnoreTrackingForUserId(), schedulersSet);
    }
}
