/*
 * Fills the six injectable fields of a MovieInfoFragment from Dagger providers. The constructor or
 * create keeps one Provider per dependency and fetches nothing yet. injectMembers then calls get
 * on each provider in a fixed order and hands each result to the matching static inject method,
 * which writes the field directly. The static methods can also be called alone to set one field.
 * Each injectMembers call asks every provider again, so whether two fragments share an instance
 * depends on what the provider returns.
 */
package co.cytero.videoapp.ui.activity.movie;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.PermissionsProvider;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieInfoFragment_MembersInjector implements MembersInjector<MovieInfoFragment> {
  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<IHistoryProgressRepository> historyProgressRepositoryProvider;

  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  private final Provider<PermissionsProvider> permissionsProvider;

  private final Provider<SessionTypeSource> sessionSourceProvider;

  public MovieInfoFragment_MembersInjector(Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<SessionTypeSource> sessionSourceProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.historyProgressRepositoryProvider = historyProgressRepositoryProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
    this.permissionsProvider = permissionsProvider;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  /**
   * Same result as the constructor; the providers are only stored, and nothing is fetched from
   * them until injectMembers runs.
   */
  public static MembersInjector<MovieInfoFragment> create(
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<IHistoryProgressRepository> historyProgressRepositoryProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<SessionTypeSource> sessionSourceProvider) {
    return new MovieInfoFragment_MembersInjector(cacheRepositoryProvider, mDataRepositoryProvider, historyProgressRepositoryProvider, watchLaterSourceProvider, permissionsProvider, sessionSourceProvider);
  }

  @Override
  public void injectMembers(MovieInfoFragment instance) {
    // Fields are written in this order. If a provider's get throws, the fields before it are
    // already set and the ones after it keep their old values.
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectHistoryProgressRepository(instance, historyProgressRepositoryProvider.get());
    injectWatchLaterSource(instance, watchLaterSourceProvider.get());
    injectPermissionsProvider(instance, permissionsProvider.get());
    injectSessionSource(instance, sessionSourceProvider.get());
  }

  public static void injectCacheRepository(MovieInfoFragment instance,
      ICacheRepository cacheRepository) {
    // A plain field write, so the fragment's field cannot be private and must be reachable from
    // this package.
    instance.cacheRepository = cacheRepository;
  }

  public static void injectMDataRepository(MovieInfoFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectHistoryProgressRepository(MovieInfoFragment instance,
      IHistoryProgressRepository historyProgressRepository) {
    instance.historyProgressRepository = historyProgressRepository;
  }

  public static void injectWatchLaterSource(MovieInfoFragment instance,
      WatchLaterSource watchLaterSource) {
    instance.watchLaterSource = watchLaterSource;
  }

  public static void injectPermissionsProvider(MovieInfoFragment instance,
      PermissionsProvider permissionsProvider) {
    instance.permissionsProvider = permissionsProvider;
  }

  public static void injectSessionSource(MovieInfoFragment instance,
      SessionTypeSource sessionSource) {
    instance.sessionSource = sessionSource;
  }
}
