/*
 * Sets MovieExtrasFragment's two injected fields, the data repository and the menu router, from
 * Dagger providers. injectMembers fetches each value once per call and passes it to the static
 * method that assigns that field. Either static method can also be used on its own to set one
 * field.
 */
package co.cytero.videoapp.ui.fragment;

import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieExtrasFragment_MembersInjector implements MembersInjector<MovieExtrasFragment> {
  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  public MovieExtrasFragment_MembersInjector(Provider<IDataRepository> mDataRepositoryProvider,
      Provider<MenuRouter> menuRouterProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.menuRouterProvider = menuRouterProvider;
  }

  public static MembersInjector<MovieExtrasFragment> create(
      Provider<IDataRepository> mDataRepositoryProvider, Provider<MenuRouter> menuRouterProvider) {
    return new MovieExtrasFragment_MembersInjector(mDataRepositoryProvider, menuRouterProvider);
  }

  @Override
  public void injectMembers(MovieExtrasFragment instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
  }

  public static void injectMDataRepository(MovieExtrasFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMenuRouter(MovieExtrasFragment instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }
}
