/*
 * Sets the five injected fields of a DiscoverFragment, each from its own Provider. injectMembers
 * calls get() on every provider once per call and passes each result to a static inject method,
 * which writes the field directly; the fields must therefore not be private. The static methods
 * can also be called alone to set a single field.
 */
package co.cytero.videoapp.ui.fragment.discover;

import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider;

  private final Provider<TouchExplorationStateProvider> touchExplorationStateProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  private final Provider<SessionTypeSource> sessionSourceProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public DiscoverFragment_MembersInjector(Provider<IDataRepository> mDataRepositoryProvider,
      Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<SessionTypeSource> sessionSourceProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.discoverViewModelFactoryProvider = discoverViewModelFactoryProvider;
    this.touchExplorationStateProvider = touchExplorationStateProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<DiscoverViewModelFactory> discoverViewModelFactoryProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<SessionTypeSource> sessionSourceProvider) {
    return new DiscoverFragment_MembersInjector(mDataRepositoryProvider, discoverViewModelFactoryProvider, touchExplorationStateProvider, menuRouterProvider, sessionSourceProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Whether each get() returns a new or a shared instance depends on how that type is bound in
    // the component.
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectDiscoverViewModelFactory(instance, discoverViewModelFactoryProvider.get());
    injectTouchExplorationStateProvider(instance, touchExplorationStateProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectSessionSource(instance, sessionSourceProvider.get());
  }

  public static void injectMDataRepository(DiscoverFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectDiscoverViewModelFactory(DiscoverFragment instance,
      DiscoverViewModelFactory discoverViewModelFactory) {
    instance.discoverViewModelFactory = discoverViewModelFactory;
  }

  public static void injectTouchExplorationStateProvider(DiscoverFragment instance,
      TouchExplorationStateProvider touchExplorationStateProvider) {
    instance.touchExplorationStateProvider = touchExplorationStateProvider;
  }

  public static void injectMenuRouter(DiscoverFragment instance, MenuRouter menuRouter) {
    // menuRouter and sessionSource are package-private in the fragment, so these setters work only
    // from within this package.
    instance.menuRouter = menuRouter;
  }

  public static void injectSessionSource(DiscoverFragment instance,
      SessionTypeSource sessionSource) {
    instance.sessionSource = sessionSource;
  }
}
