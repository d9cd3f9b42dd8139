/*
 * Dagger Factory for the ad UrlPlaceholdersProcessor binding. It stores providers for
 * ApplicationSettings, ScreenSizeProvider and TimeProvider, and get() resolves all three and
 * passes them to AdModule.provideAdsUrlPlaceholdersProcessor. The module method is unscoped and
 * this factory caches nothing, so each get() returns a new processor.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.platform.ScreenSizeProvider;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

public final class AdModule_ProvideAdsUrlPlaceholdersProcessorFactory implements Factory<UrlPlaceholdersProcessor> {
  private final Provider<ApplicationSettings> appSettingsProvider;

  /**
   * Despite the name, this holds a Provider of ScreenSizeProvider, and timeProvider below holds a
   * Provider of TimeProvider. Both are resolved only inside get().
   */
  private final Provider<ScreenSizeProvider> screenSizeProvider;

  private final Provider<TimeProvider> timeProvider;

  public AdModule_ProvideAdsUrlPlaceholdersProcessorFactory(
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<ScreenSizeProvider> screenSizeProvider, Provider<TimeProvider> timeProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.screenSizeProvider = screenSizeProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UrlPlaceholdersProcessor get() {
    // Arguments are evaluated left to right, so settings are resolved first, then screen size,
    // then time. All three are resolved before the processor is built, not when its lambda runs.
    return provideAdsUrlPlaceholdersProcessor(appSettingsProvider.get(), screenSizeProvider.get(), timeProvider.get());
  }

  public static AdModule_ProvideAdsUrlPlaceholdersProcessorFactory create(
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<ScreenSizeProvider> screenSizeProvider, Provider<TimeProvider> timeProvider) {
    return new AdModule_ProvideAdsUrlPlaceholdersProcessorFactory(appSettingsProvider, screenSizeProvider, timeProvider);
  }

  public static UrlPlaceholdersProcessor provideAdsUrlPlaceholdersProcessor(
      ApplicationSettings appSettings, ScreenSizeProvider screenSizeProvider,
      TimeProvider timeProvider) {
    // Throws if AdModule returns null, so a failed construction shows up at injection time.
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdsUrlPlaceholdersProcessor(appSettings, screenSizeProvider, timeProvider));
  }
}
