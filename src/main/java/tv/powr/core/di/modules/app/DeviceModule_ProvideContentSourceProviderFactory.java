/*
 * Supplies the content source provider for injection. It holds one provider each for the play-URL
 * API service, the user-id provider, the URL placeholder processor, the context and the privacy
 * provider. On get() it resolves all five and passes them, in that order, to the device module's
 * static method.
 */
package tv.powr.core.di.modules.app;

import android.content.Context;

import co.cytero.core.data.network.service.PlayUrlApiService;
import co.cytero.core.data.video.ContentSourceProvider;

import com.powr.common.ads.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;
import tv.powr.privacy.PrivacyProvider;

public final class DeviceModule_ProvideContentSourceProviderFactory implements Factory<ContentSourceProvider> {
  private final Provider<PlayUrlApiService> playUrlApiServiceProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PrivacyProvider> privacyProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public DeviceModule_ProvideContentSourceProviderFactory(
      Provider<PlayUrlApiService> playUrlApiServiceProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<Context> contextProvider, Provider<PrivacyProvider> privacyProvider) {
    this.playUrlApiServiceProvider = playUrlApiServiceProvider;
    this.userIdProvider = userIdProvider;
    this.urlPlaceholdersProcessorProvider = urlPlaceholdersProcessorProvider;
    this.contextProvider = contextProvider;
    this.privacyProvider = privacyProvider;
  }

  @Override
  public ContentSourceProvider get() {
    // This factory caches nothing: each call resolves every provider once and asks the module for
    // a content source provider again.
    return provideContentSourceProvider(playUrlApiServiceProvider.get(), userIdProvider.get(), urlPlaceholdersProcessorProvider.get(), contextProvider.get(), privacyProvider.get());
  }

  public static DeviceModule_ProvideContentSourceProviderFactory create(
      Provider<PlayUrlApiService> playUrlApiServiceProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider,
      Provider<Context> contextProvider, Provider<PrivacyProvider> privacyProvider) {
    // Returns a new factory holding the given providers.
    return new DeviceModule_ProvideContentSourceProviderFactory(playUrlApiServiceProvider, userIdProvider, urlPlaceholdersProcessorProvider, contextProvider, privacyProvider);
  }

  public static ContentSourceProvider provideContentSourceProvider(
      PlayUrlApiService playUrlApiService, UserIdProvider userIdProvider,
      UrlPlaceholdersProcessor urlPlaceholdersProcessor, Context context,
      PrivacyProvider privacyProvider) {
    // checkNotNullFromProvides throws instead of passing on a null from the module. This static
    // form builds the value from ready instances, without providers.
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideContentSourceProvider(playUrlApiService, userIdProvider, urlPlaceholdersProcessor, context, privacyProvider));
  }
}
