/*
 * Builds the MenuRouter from nine dependencies, among them a GlobalDisposable, the watch-later and
 * session sources, application settings, the history progress repository and the continue-watching
 * removal service. Each dependency is held as a Provider and resolved only when get runs. The
 * instances then go to ContextMenuModule.provideMenuRouter, and the result is null-checked. The
 * static create and provideMenuRouter methods let other code build the factory, or the router
 * itself, without providers for the latter.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.continuewatching.RemoveFromContinueWatchingService;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.video.ShareUrlProvider;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextMenuModule_ProvideMenuRouterFactory implements Factory<MenuRouter> {
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<ShareUrlProvider> shareUrlProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  private final Provider<SessionTypeSource> sessionTypeSourceProvider;

  private final Provider<PermissionsProvider> permissionsProvider;

  private final Provider<ApplicationSettings> appSettingsProvider;

  private final Provider<IHistoryProgressRepository> historyProgressRepositoryProvider;

  /**
   * The removal service is itself built from the history progress repository, so the router
   * reaches that repository both directly and through this service.
   */
  private final Provider<RemoveFromContinueWatchingService> removeFromContinueWatchingServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory triggers no
   * construction of its dependencies.
   */
  public ContextMenuModule_ProvideMenuRouterFactory(Provider<GlobalDisposable> disposablesProvider,
      Provider<ShareUrlProvider> shareUrlProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<RemoveFromContinueWatchingService> removeFromContinueWatchingServiceProvider) {
    this.disposablesProvider = disposablesProvider;
    this.shareUrlProvider = shareUrlProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
    this.sessionTypeSourceProvider = sessionTypeSourceProvider;
    this.permissionsProvider = permissionsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.historyProgressRepositoryProvider = historyProgressRepositoryProvider;
    this.removeFromContinueWatchingServiceProvider = removeFromContinueWatchingServiceProvider;
  }

  @Override
  public MenuRouter get() {
    // All nine providers are resolved on every call, left to right in parameter order, and a new
    // router is requested from the module each time. The singleton scope declared on the module
    // method is not enforced inside this factory.
    return provideMenuRouter(disposablesProvider.get(), shareUrlProvider.get(), stringResourcesProvider.get(), watchLaterSourceProvider.get(), sessionTypeSourceProvider.get(), permissionsProvider.get(), appSettingsProvider.get(), historyProgressRepositoryProvider.get(), removeFromContinueWatchingServiceProvider.get());
  }

  public static ContextMenuModule_ProvideMenuRouterFactory create(
      Provider<GlobalDisposable> disposablesProvider, Provider<ShareUrlProvider> shareUrlProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<RemoveFromContinueWatchingService> removeFromContinueWatchingServiceProvider) {
    // Equivalent to the constructor and takes the providers in the same order.
    return new ContextMenuModule_ProvideMenuRouterFactory(disposablesProvider, shareUrlProvider, stringResourcesProvider, watchLaterSourceProvider, sessionTypeSourceProvider, permissionsProvider, appSettingsProvider, historyProgressRepositoryProvider, removeFromContinueWatchingServiceProvider);
  }

  public static MenuRouter provideMenuRouter(GlobalDisposable disposables,
      ShareUrlProvider shareUrlProvider, StringResources stringResources,
      WatchLaterSource watchLaterSource, SessionTypeSource sessionTypeSource,
      PermissionsProvider permissionsProvider, ApplicationSettings appSettings,
      IHistoryProgressRepository historyProgressRepository,
      RemoveFromContinueWatchingService removeFromContinueWatchingService) {
    // Usable without providers: passes the given instances straight to
    // ContextMenuModule.provideMenuRouter, which constructs a new MenuRouter. A null result would
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContextMenuModule.provideMenuRouter(disposables, shareUrlProvider, stringResources, watchLaterSource, sessionTypeSource, permissionsProvider, appSettings, historyProgressRepository, removeFromContinueWatchingService));
  }
}
