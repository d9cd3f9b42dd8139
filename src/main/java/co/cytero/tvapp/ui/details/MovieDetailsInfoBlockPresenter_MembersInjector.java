/*
 * A Dagger MembersInjector that fills the presenter's two injected fields from their providers.
 * injectMembers asks each provider for a value at the moment of injection, the history progress
 * repository first and then the cache repository. It writes them straight into the package-visible
 * fields through the static inject methods, which can also be called one at a time.
 */
package co.cytero.tvapp.ui.details;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailsInfoBlockPresenter_MembersInjector implements MembersInjector<MovieDetailsInfoBlockPresenter> {
  private final Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider;

  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  public MovieDetailsInfoBlockPresenter_MembersInjector(
      Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    this.mHistoryProgressRepositoryProvider = mHistoryProgressRepositoryProvider;
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<MovieDetailsInfoBlockPresenter> create(
      Provider<IHistoryProgressRepository> mHistoryProgressRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    return new MovieDetailsInfoBlockPresenter_MembersInjector(mHistoryProgressRepositoryProvider, mCacheRepositoryProvider);
  }

  @Override
  public void injectMembers(MovieDetailsInfoBlockPresenter instance) {
    // Each call to injectMembers takes a fresh get() from the providers; whether that yields a new
    // instance depends on the binding's scope.
    injectMHistoryProgressRepository(instance, mHistoryProgressRepositoryProvider.get());
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
  }

  public static void injectMHistoryProgressRepository(MovieDetailsInfoBlockPresenter instance,
      IHistoryProgressRepository mHistoryProgressRepository) {
    instance.mHistoryProgressRepository = mHistoryProgressRepository;
  }

  public static void injectMCacheRepository(MovieDetailsInfoBlockPresenter instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }
}
