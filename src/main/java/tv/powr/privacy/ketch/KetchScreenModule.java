/*
 * Supplies the TV consent screen's view model factory. Its one provider method builds a new
 * KetchViewModel.Factory on every call from the consent service, the Ketch config provider, the
 * ads privacy and app set id services, and the schedulers. The method has no scope annotation, so
 * Dagger keeps no single shared factory.
 */
package tv.powr.privacy.ketch;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.extenstions.rx2.GlobalDisposable;

import com.powr.common.ads.AdsPrivacyService;

import dagger.Module;
import dagger.Provides;

import tv.powr.common.AppSetIdService;
import tv.powr.privacy.ketch.domain.KetchConsentService;
import tv.powr.privacy.ketch.domain.KetchProvider;
import tv.powr.privacy.ketch.ui.tv.KetchViewModel;

@Module
public final class KetchScreenModule {

    @Provides
    public static KetchViewModel.Factory provideTvViewModelFactory(GlobalDisposable disposables, KetchConsentService ketchConsentService,
                                                                   KetchProvider ketchProvider, AdsPrivacyService adsPrivacyService,
                                                                   AppSetIdService appSetIdService, SchedulersSet schedulersSet) {
        return new KetchViewModel.Factory(ketchConsentService, ketchProvider, adsPrivacyService, appSetIdService, schedulersSet);
    }
}
