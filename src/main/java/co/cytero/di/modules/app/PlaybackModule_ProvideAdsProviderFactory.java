/*
 * Builds AdsProvider for injection from five dependencies: the consumer provider, the ad URL
 * builder factory, a user id provider, the URL placeholder processor and the privacy provider. The
 * constructor keeps one Provider for each, and get() resolves all five in that order and hands
 * them to PlaybackModule.provideAdsProvider, whose result is null-checked. No AdsProvider is
 * cached here, so singleton reuse relies on the scope declared on the module method.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.playback.ads.AdsProvider;
import co.cytero.videoapp.ads.url.AdsUrlBuilderFactory;

import com.powr.common.ads.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.privacy.PrivacyProvider;

public final class PlaybackModule_ProvideAdsProviderFactory implements Factory<AdsProvider> {
  /**
   * Despite its name this field is a Provider of ConsumerProvider; calling get() on it returns the
   * ConsumerProvider passed on to the module.
   */
  private final Provider<ConsumerProvider> consumerProvider;

  private final Provider<AdsUrlBuilderFactory> adsUrlBuilderFactoryProvider;

  /**
   * Likewise a Provider of UserIdProvider, just as privacyProvider below is a Provider of
   * PrivacyProvider.
   */
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  public PlaybackModule_ProvideAdsProviderFactory(Provider<ConsumerProvider> consumerProvider,
      Provider<AdsUrlBuilderFactory> adsUrlBuilderFactoryProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<PrivacyProvider> privacyProvider) {
    this.consumerProvider = consumerProvider;
    this.adsUrlBuilderFactoryProvider = adsUrlBuilderFactoryProvider;
    this.userIdProvider = userIdProvider;
    this.urlPlaceholdersProcessorProvider = urlPlaceholdersProcessorProvider;
    this.privacyProvider = privacyProvider;
  }

  @Override
  public AdsProvider get() {
    // All five providers are queried before the module method runs, so a failure in any of them
    // surfaces before AdsProvider construction begins.
    return provideAdsProvider(consumerProvider.get(), adsUrlBuilderFactoryProvider.get(), userIdProvider.get(), urlPlaceholdersProcessorProvider.get(), privacyProvider.get());
  }

  public static PlaybackModule_ProvideAdsProviderFactory create(
      Provider<ConsumerProvider> consumerProvider,
      Provider<AdsUrlBuilderFactory> adsUrlBuilderFactoryProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<PrivacyProvider> privacyProvider) {
    return new PlaybackModule_ProvideAdsProviderFactory(consumerProvider, adsUrlBuilderFactoryProvider, userIdProvider, urlPlaceholdersProcessorProvider, privacyProvider);
  }

  public static AdsProvider provideAdsProvider(ConsumerProvider consumerProvider,
      AdsUrlBuilderFactory adsUrlBuilderFactory, UserIdProvider userIdProvider,
      UrlPlaceholdersProcessor urlPlaceholdersProcessor, PrivacyProvider privacyProvider) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideAdsProvider(consumerProvider, adsUrlBuilderFactory, userIdProvider, urlPlaceholdersProcessor, privacyProvider));
  }
}
