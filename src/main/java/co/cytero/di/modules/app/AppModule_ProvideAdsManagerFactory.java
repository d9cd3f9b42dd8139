/*
 * Supplies an IAdsManager. get() resolves the user-id provider, URL placeholder processor, privacy
 * provider and audio manager from their Providers and passes them to the static provideAdsManager,
 * which delegates to AppModule.provideAdsManager. Nothing is cached here, so each get() call
 * resolves all four dependencies again and asks the module for a new result.
 */
package co.cytero.di.modules.app;

import android.media.AudioManager;

import co.cytero.videoapp.ads.IAdsManager;

import com.powr.common.ads.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.privacy.PrivacyProvider;

public final class AppModule_ProvideAdsManagerFactory implements Factory<IAdsManager> {
  /**
   * Providers are kept unresolved, so no dependency is created until get() runs.
   */
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public AppModule_ProvideAdsManagerFactory(Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<PrivacyProvider> privacyProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.urlPlaceholdersProcessorProvider = urlPlaceholdersProcessorProvider;
    this.privacyProvider = privacyProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public IAdsManager get() {
    // The four dependencies are resolved left to right, in the order the module method declares
    // its parameters.
    return provideAdsManager(userIdProvider.get(), urlPlaceholdersProcessorProvider.get(), privacyProvider.get(), audioManagerProvider.get());
  }

  public static AppModule_ProvideAdsManagerFactory create(
      Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<PrivacyProvider> privacyProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new AppModule_ProvideAdsManagerFactory(userIdProvider, urlPlaceholdersProcessorProvider, privacyProvider, audioManagerProvider);
  }

  /**
   * Callers that already hold the four instances can call this directly and skip the Providers.
   */
  public static IAdsManager provideAdsManager(UserIdProvider userIdProvider,
      UrlPlaceholdersProcessor urlPlaceholdersProcessor, PrivacyProvider privacyProvider,
      AudioManager audioManager) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller receives a
    // null IAdsManager.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAdsManager(userIdProvider, urlPlaceholdersProcessor, privacyProvider, audioManager));
  }
}
