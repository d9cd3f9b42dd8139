/*
 * Wires the playback layer: lifecycle holder, ad URL building and ad supply, autoplay and
 * background settings, captions, casting, channel and content lookup, quality selection, share
 * URLs and URL placeholder filling. Every binding except the URL placeholder processor is
 * @Singleton, so each of those is shared as one instance per component. The placeholder processor
 * feeds AdsProvider alongside the consumer, user id, privacy and ad URL builder factory
 * dependencies, while PlaybackChannelProvider and ContentInfoProvider are both built over an
 * IDataRepository and an ICacheRepository.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.playback.ads.AdsProvider;
import co.cytero.core.data.playback.ads.BindableAdViewProviderWrapper;
import co.cytero.core.data.playback.closedcaptions.CaptionsSettingStorage;
import co.cytero.core.data.playback.closedcaptions.SystemCaptionsSettingProvider;
import co.cytero.core.data.playback.data.ContentInfoProvider;
import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;
import co.cytero.core.data.playback.data.PlaybackChannelProvider;
import co.cytero.core.data.playback.quality.GlobalQualitiesSource;
import co.cytero.core.data.playback.settings.AutoPlaySettingProvider;
import co.cytero.core.data.playback.settings.PlaybackBackgroundSettingsProvider;
import co.cytero.core.data.video.ShareUrlProvider;
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.playback.CastConfigurationProvider;
import co.cytero.videoapp.util.ApplicationSettings;

import com.powr.common.ads.UserIdProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.privacy.PrivacyProvider;
import tv.powr.videoplayer.impl.cast.factory.CastContextProvider;

@Module
public final class PlaybackModule {

    @Provides
    @Singleton
    public static PlaybackActivityLifecycleHolder provideActivityLifecycleHolder() {
        // With no dependencies and @Singleton scope, all injection sites in a component share this
        // one holder and any state it keeps.
        return new PlaybackActivityLifecycleHolder();
    }

    @Provides
    @Singleton
    public static AdsUrlBuilderFactory provideAdsUrlBuilderFactory() {
        return new AdsUrlBuilderFactory();
    }

    @Provides
    @Singleton
    public static AdsProvider provideAdsProvider(ConsumerProvider consumerProvider, AdsUrlBuilderFactory adsUrlBuilderFactory,
            UserIdProvider userIdProvider, UrlPlaceholdersProcessor urlPlaceholdersProcessor, PrivacyProvider privacyProvider) {
        // Being @Singleton, AdsProvider is constructed once per component, so it receives only the
        // UrlPlaceholdersProcessor instance built at that moment, even though the processor
        // binding itself is unscoped.
        return new AdsProvider(consumerProvider, adsUrlBuilderFactory, userIdProvider, urlPlaceholdersProcessor, privacyProvider);
    }

    @Provides
    @Singleton
    public static AutoPlaySettingProvider provideAutoPlaySettingProvider() {
        return new AutoPlaySettingProvider();
    }

    @Provides
    @Singleton
    public static BindableAdViewProviderWrapper provideBindableAdViewProviderWrapper() {
        return new BindableAdViewProviderWrapper();
    }

    @Provides
    @Singleton
    public static CaptionsSettingStorage provideCaptionLanguageSettingStorage(ApplicationSettings appSettings) {
        return new CaptionsSettingStorage();
    }

    @Provides
    @Singleton
    public static CastContextProvider provideCastComponentFactory(Context context, CastConfigurationProvider castConfigurationProvider) {
        return new CastContextProvider(castConfigurationProvider);
    }

    @Provides
    @Singleton
    public static PlaybackBackgroundSettingsProvider providePlaybackBackgroundSettingsProvider() {
        return new PlaybackBackgroundSettingsProvider();
    }

    @Provides
    @Singleton
    public static PlaybackChannelProvider providePlaybackChannelProvider(IDataRepository dataRepository, ICacheRepository cacheRepository) {
        return new PlaybackChannelProvider(dataRepository, cacheRepository);
    }

    @Provides
    @Singleton
    public static GlobalQualitiesSource provideQualitiesProvider() {
        return new GlobalQualitiesSource();
    }

    @Provides
    @Singleton
    public static ShareUrlProvider provideShareUrlProvider(StringResources stringResources) {
        return new ShareUrlProvider(stringResources);
    }

    @Provides
    @Singleton
    public static SystemCaptionsSettingProvider provideSystemCaptionSettingProvider(Context context) {
        return new SystemCaptionsSettingProvider(context);
    }

    @Provides
    @Singleton
    public static ContentInfoProvider provideVideoInfoProvider(IDataRepository dataRepository, ICacheRepository cacheRepository) {
        return new ContentInfoProvider(dataRepository, cacheRepository);
    }

    /**
     * Fills the placeholders of play URLs: the app's id and version and the device's advertising id.
     */
    @Provides
    public static UrlPlaceholdersProcessor providerPlayUrlPlaceholderProcessor(ApplicationSettings appSettings) {
        // The lambda is a value source, not a snapshot: the map is rebuilt each time it is
        // invoked, so a changed settings value or device id is read on that call rather than
        // frozen when the processor is provided.
        return new UrlPlaceholdersProcessor.Impl(() -> {
            Map<String, String> values = new HashMap<>();
            // Keys include the square brackets, so the lookup key is the whole bracketed token
            // text, for example [APP_ID] rather than APP_ID alone.
            values.put("[APP_ID]", appSettings.getAppId());
            values.put("[APP_VER]", appSettings.getVersionName());
            // Session.getInstance() is reached when the lambda runs, not at injection time; if
            // getGaid() returns null, the map stores null under [DEVICE_ID], which HashMap
            // permits.
            values.put("[DEVICE_ID]", Session.getInstance().getGaid());
            return values;
        });
    }
}
