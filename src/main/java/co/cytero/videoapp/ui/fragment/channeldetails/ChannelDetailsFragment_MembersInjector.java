/*
 * Sets ChannelDetailsFragment's six injected fields from Dagger providers. One injector keeps a
 * provider for each dependency: the cache and data repositories, the channel view model factory,
 * the menu router, the user id provider and the URL placeholders processor. injectMembers fetches
 * each value once per call, always in the same order, and passes it to the static method that
 * assigns that field directly. Each static method can also set its single field without any
 * provider.
 */
package co.cytero.videoapp.ui.fragment.channeldetails;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.ui.viewmodel.contextmenu.MenuRouter;

import com.powr.common.ads.UserIdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.powr.core.data.playback.url.UrlPlaceholdersProcessor;

public final class ChannelDetailsFragment_MembersInjector implements MembersInjector<ChannelDetailsFragment> {
  /**
   * Values are fetched from these providers only when injectMembers runs, and again on every later
   * call.
   */
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<ChannelViewModelFactory> channelViewModelFactoryProvider;

  private final Provider<MenuRouter> menuRouterProvider;

  /**
   * Unlike the others, this field's name has no Provider suffix, because the injected type's own
   * name already ends in Provider.
   */
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider;

  public ChannelDetailsFragment_MembersInjector(Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ChannelViewModelFactory> channelViewModelFactoryProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.channelViewModelFactoryProvider = channelViewModelFactoryProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.userIdProvider = userIdProvider;
    this.urlPlaceholdersProcessorProvider = urlPlaceholdersProcessorProvider;
  }

  /**
   * Takes the same six arguments in the same order as the constructor and only wraps that call.
   */
  public static MembersInjector<ChannelDetailsFragment> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ChannelViewModelFactory> channelViewModelFactoryProvider,
      Provider<MenuRouter> menuRouterProvider, Provider<UserIdProvider> userIdProvider,
      Provider<UrlPlaceholdersProcessor> urlPlaceholdersProcessorProvider) {
    return new ChannelDetailsFragment_MembersInjector(mCacheRepositoryProvider, mDataRepositoryProvider, channelViewModelFactoryProvider, menuRouterProvider, userIdProvider, urlPlaceholdersProcessorProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsFragment instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectChannelViewModelFactory(instance, channelViewModelFactoryProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectUserIdProvider(instance, userIdProvider.get());
    injectUrlPlaceholdersProcessor(instance, urlPlaceholdersProcessorProvider.get());
  }

  /**
   * Assigns the public field directly. The other targets here are package-private, so the fragment
   * must stay in this package.
   */
  public static void injectMCacheRepository(ChannelDetailsFragment instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(ChannelDetailsFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectChannelViewModelFactory(ChannelDetailsFragment instance,
      ChannelViewModelFactory channelViewModelFactory) {
    instance.channelViewModelFactory = channelViewModelFactory;
  }

  public static void injectMenuRouter(ChannelDetailsFragment instance, MenuRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  public static void injectUserIdProvider(ChannelDetailsFragment instance,
      UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }

  public static void injectUrlPlaceholdersProcessor(ChannelDetailsFragment instance,
      UrlPlaceholdersProcessor urlPlaceholdersProcessor) {
    instance.urlPlaceholdersProcessor = urlPlaceholdersProcessor;
  }
}
