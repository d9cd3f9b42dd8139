/*
 * Supplies a VideoInfoPresenter with its cache repository, data repository and scheduler set by
 * writing them straight into its fields. The injector holds one Provider per dependency, passed in
 * through the constructor or create, and injectMembers pulls a value from each provider and hands
 * it to the matching static setter.
 */
package co.cytero.videoapp.ui.fragment.videos.videoinfo;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.common.schedulers.SchedulersSet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoPresenter_MembersInjector implements MembersInjector<VideoInfoPresenter> {
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<SchedulersSet> schedulersProvider;

  public VideoInfoPresenter_MembersInjector(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<SchedulersSet> schedulersProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<VideoInfoPresenter> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<SchedulersSet> schedulersProvider) {
    return new VideoInfoPresenter_MembersInjector(
        mCacheRepositoryProvider, mDataRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(VideoInfoPresenter instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Static, so a value can be set on a presenter without an injector instance. It assigns the
   * field directly, so the presenter's field must be visible to this package.
   */
  public static void injectMCacheRepository(
      VideoInfoPresenter instance, ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(
      VideoInfoPresenter instance, IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectSchedulers(VideoInfoPresenter instance, SchedulersSet schedulers) {
    instance.schedulers = schedulers;
  }
}
