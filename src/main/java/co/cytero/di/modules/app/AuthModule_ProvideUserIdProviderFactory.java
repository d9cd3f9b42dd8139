/*
 * Builds the UserIdProvider from the session manager, the ads privacy service, application
 * settings and the scheduler set. get() resolves all four providers, and AuthModule constructs a
 * UserIdProvider.Impl, passing the settings' ignore-tracking value instead of the settings object.
 * The binding carries no scope, so each injection gets a fresh instance built from the inputs at
 * that moment.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.videoapp.util.ApplicationSettings;

import com.powr.common.ads.AdsPrivacyService;
import com.powr.common.ads.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideUserIdProviderFactory implements Factory<UserIdProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdsPrivacyService> adsPrivacyServiceProvider;

  /**
   * Only getIgnoreTrackingForUserId() is used from the settings, and it is read once for each
   * provider built.
   */
  private final Provider<ApplicationSettings> appSettingsProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  public AuthModule_ProvideUserIdProviderFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.adsPrivacyServiceProvider = adsPrivacyServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public UserIdProvider get() {
    // Resolved in argument order on each call, so the settings value is read again every time a
    // new provider is requested.
    return provideUserIdProvider(sessionManagerProvider.get(), adsPrivacyServiceProvider.get(), appSettingsProvider.get(), schedulersSetProvider.get());
  }

  public static AuthModule_ProvideUserIdProviderFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AdsPrivacyService> adsPrivacyServiceProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    return new AuthModule_ProvideUserIdProviderFactory(sessionManagerProvider, adsPrivacyServiceProvider, appSettingsProvider, schedulersSetProvider);
  }

  public static UserIdProvider provideUserIdProvider(SessionManager sessionManager,
      AdsPrivacyService adsPrivacyService, ApplicationSettings appSettings,
      SchedulersSet schedulersSet) {
    // Rejects a null result from the module method.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideUserIdProvider(sessionManager, adsPrivacyService, appSettings, schedulersSet));
  }
}
