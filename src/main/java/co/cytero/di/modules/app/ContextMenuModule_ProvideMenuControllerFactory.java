/*
 * Resolves a MenuRouter and returns it as the MenuController binding through
 * ContextMenuModule.provideMenuController, which hands back that same object.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;
import co.cytero.videoapp.ui.viewmodel.contextmenu.viewmodels.api.MenuController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextMenuModule_ProvideMenuControllerFactory implements Factory<MenuController> {
  private final Provider<MenuRouter> menuRouterProvider;

  public ContextMenuModule_ProvideMenuControllerFactory(Provider<MenuRouter> menuRouterProvider) {
    this.menuRouterProvider = menuRouterProvider;
  }

  @Override
  public MenuController get() {
    // Each get asks the MenuRouter provider; whether the router is shared depends on that
    // provider's scoping.
    return provideMenuController(menuRouterProvider.get());
  }

  public static ContextMenuModule_ProvideMenuControllerFactory create(
      Provider<MenuRouter> menuRouterProvider) {
    return new ContextMenuModule_ProvideMenuControllerFactory(menuRouterProvider);
  }

  public static MenuController provideMenuController(MenuRouter menuRouter) {
    // Only a null check is added here; the module method passes the router through unchanged.
    return Preconditions.checkNotNullFromProvides(ContextMenuModule.provideMenuController(menuRouter));
  }
}
