/*
 * Declares two Ketch bindings. The repository is built once per component from a Retrofit
 * implementation of KetchApi. The consent service is built from the repository, Ketch storage and
 * provider, and the advertising-id and app-set-id services.
 */
package tv.powr.privacy.ketch;

import com.powr.common.ads.AdsPrivacyService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.powr.common.AppSetIdService;
import tv.powr.privacy.ketch.data.KetchApi;
import tv.powr.privacy.ketch.data.KetchStorage;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.domain.KetchRepository;

@Module
public final class KetchModule {

    @Provides
    @Singleton
    public static KetchRepository provideRepository(Retrofit retrofit) {
        return new KetchRepository(retrofit.create(KetchApi.class));
    }

    /**
     * This binding has no scope, so each injection builds a new consent service around the shared
     * repository.
     */
    @Provides
    public static KetchConsentService provideKetchConsentService(KetchRepository ketchRepository, KetchStorage ketchStorage,
                                                                 KetchProvider ketchProvider, AdsPrivacyService adsPrivacyService,
                                                                 AppSetIdService appSetIdService) {
        return new KetchConsentService(ketchRepository, ketchStorage, ketchProvider, adsPrivacyService, appSetIdService);
    }
}
