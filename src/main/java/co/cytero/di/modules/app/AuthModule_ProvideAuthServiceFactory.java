/*
 * Assembles the AuthService from eight injected collaborators: the session manager, purchase
 * service, a global disposable container, anonymous user ID provider, auth API service, device ID
 * provider, microsite provider and auth analytics. Each collaborator is held as a Provider and
 * resolved only when get() runs, so building this factory constructs none of them. get() resolves
 * all eight in the parameter order of AuthModule.provideAuthService, which then creates a new
 * AuthService.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.AuthAnalytics;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.auth.AnonymousUserIdProvider;
import co.cytero.core.data.auth.AuthService;
import co.cytero.core.data.auth.SessionManager;
import co.cytero.core.data.network.service.AuthApiService;
import co.cytero.core.data.platform.DeviceIdProvider;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<AnonymousUserIdProvider> anonymousUserIdProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  /**
   * DeviceIdProvider is also consumed by the chat config binding in ChatModule.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * The same MicrositeProvider binding that the video API and chat ban services receive.
   */
  private final Provider<MicrositeProvider> micrositeProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public AuthModule_ProvideAuthServiceFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<GlobalDisposable> disposablesProvider,
      Provider<AnonymousUserIdProvider> anonymousUserIdProvider,
      Provider<AuthApiService> authApiServiceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<MicrositeProvider> micrositeProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.anonymousUserIdProvider = anonymousUserIdProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.micrositeProvider = micrositeProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public AuthService get() {
    // Resolves all eight providers left to right on each call; an exception from any of them
    // aborts construction, and this class caches no AuthService.
    return provideAuthService(sessionManagerProvider.get(), purchaseServiceProvider.get(), disposablesProvider.get(), anonymousUserIdProvider.get(), authApiServiceProvider.get(), deviceIdProvider.get(), micrositeProvider.get(), authAnalyticsProvider.get());
  }

  public static AuthModule_ProvideAuthServiceFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<GlobalDisposable> disposablesProvider,
      Provider<AnonymousUserIdProvider> anonymousUserIdProvider,
      Provider<AuthApiService> authApiServiceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<MicrositeProvider> micrositeProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    // A new factory per create() call, since it carries eight providers rather than none.
    return new AuthModule_ProvideAuthServiceFactory(sessionManagerProvider, purchaseServiceProvider, disposablesProvider, anonymousUserIdProvider, authApiServiceProvider, deviceIdProvider, micrositeProvider, authAnalyticsProvider);
  }

  public static AuthService provideAuthService(SessionManager sessionManager,
      PurchaseService purchaseService, GlobalDisposable disposables,
      AnonymousUserIdProvider anonymousUserIdProvider, AuthApiService authApiService,
      DeviceIdProvider deviceIdProvider, MicrositeProvider micrositeProvider,
      AuthAnalytics authAnalytics) {
    // Delegates to AuthModule, which constructs the service with the same argument order, then
    // rejects a null result.
    return Preconditions.checkNotNullFromProvides(AuthModule.provideAuthService(sessionManager, purchaseService, disposables, anonymousUserIdProvider, authApiService, deviceIdProvider, micrositeProvider, authAnalytics));
  }
}
