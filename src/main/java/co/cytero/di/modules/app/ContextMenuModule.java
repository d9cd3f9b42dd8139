/*
 * Declares the singleton bindings behind the context menu. A TaskScheduler feeds a
 * RemoveFromContinueWatchingService. That service, together with sharing, watch-later, session,
 * permission, settings and history-progress inputs, builds the MenuRouter. MenuRouter is then
 * exposed again as MenuController. GlobalDisposable is handed to three of the constructed objects
 * and IHistoryProgressRepository to two of them.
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
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;
import co.cytero.videoapp.ui.viewmodel.worker.TaskScheduler;
import co.cytero.videoapp.util.ApplicationSettings;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class ContextMenuModule {

    /**
     * Returns the MenuRouter it receives rather than a new object, so code asking for
     * MenuController and code asking for MenuRouter get the same singleton. Constructing a
     * separate instance here would give the two types different objects.
     */
    @Provides
    @Singleton
    public static MenuController provideMenuController(MenuRouter menuRouter) {
        return menuRouter;
    }

    /**
     * Arguments must follow MenuRouter's constructor order. The RemoveFromContinueWatchingService
     * passed in is the singleton bound further down in this module.
     */
    @Provides
    @Singleton
    public static MenuRouter provideMenuRouter(GlobalDisposable disposables, ShareUrlProvider shareUrlProvider,
                                               StringResources stringResources, WatchLaterSource watchLaterSource,
                                               SessionTypeSource sessionTypeSource, PermissionsProvider permissionsProvider,
                                               ApplicationSettings appSettings,
                                               IHistoryProgressRepository historyProgressRepository,
                                               RemoveFromContinueWatchingService removeFromContinueWatchingService) {
        return new MenuRouter(disposables, shareUrlProvider, stringResources, watchLaterSource, sessionTypeSource,
                permissionsProvider, appSettings, historyProgressRepository, removeFromContinueWatchingService);
    }

    @Provides
    @Singleton
    public static RemoveFromContinueWatchingService provideRemoveFromContinueWatchingService(
            IHistoryProgressRepository historyProgressRepository, TaskScheduler taskScheduler,
            GlobalDisposable disposables) {
        return new RemoveFromContinueWatchingService(historyProgressRepository, taskScheduler, disposables);
    }

    /**
     * The method name says task manager, but the binding is the TaskScheduler type. Injection goes
     * by type, so the name has no effect on who receives it.
     */
    @Provides
    @Singleton
    public static TaskScheduler provideTaskManager(GlobalDisposable disposables) {
        return new TaskScheduler(disposables);
    }
}
