/*
 * Sets the six dependency fields of VideoConsumptionExampleFragment from Dagger providers.
 * injectMembers asks each provider once per call, in field order, and hands the value to a static
 * setter that writes the field directly. The fragment's onCreate injects before it reads the cache
 * repository or subscribes to any source.
 */
package co.cytero.tvapp.ui;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;
import co.cytero.core.data.watchlater.WatchLaterSource;
import co.cytero.tvapp.domain.bundle.BundleTvDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConsumptionExampleFragment_MembersInjector implements MembersInjector<VideoConsumptionExampleFragment> {
  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<BundleTvDelegate> bundleTvDelegateProvider;

  private final Provider<WatchLaterSource> watchLaterSourceProvider;

  private final Provider<SessionTypeSource> sessionSourceProvider;

  private final Provider<PlaybackActivityLifecycleHolder> playbackActivityLifecycleHolderProvider;

  /**
   * Stores the providers without calling them.
   */
  public VideoConsumptionExampleFragment_MembersInjector(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<BundleTvDelegate> bundleTvDelegateProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionSourceProvider,
      Provider<PlaybackActivityLifecycleHolder> playbackActivityLifecycleHolderProvider) {
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.bundleTvDelegateProvider = bundleTvDelegateProvider;
    this.watchLaterSourceProvider = watchLaterSourceProvider;
    this.sessionSourceProvider = sessionSourceProvider;
    this.playbackActivityLifecycleHolderProvider = playbackActivityLifecycleHolderProvider;
  }

  /**
   * Factory taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<VideoConsumptionExampleFragment> create(
      Provider<ICacheRepository> mCacheRepositoryProvider,
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<BundleTvDelegate> bundleTvDelegateProvider,
      Provider<WatchLaterSource> watchLaterSourceProvider,
      Provider<SessionTypeSource> sessionSourceProvider,
      Provider<PlaybackActivityLifecycleHolder> playbackActivityLifecycleHolderProvider) {
    return new VideoConsumptionExampleFragment_MembersInjector(mCacheRepositoryProvider, mDataRepositoryProvider, bundleTvDelegateProvider, watchLaterSourceProvider, sessionSourceProvider, playbackActivityLifecycleHolderProvider);
  }

  /**
   * Each call overwrites whatever the fields already hold.
   */
  @Override
  public void injectMembers(VideoConsumptionExampleFragment instance) {
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectBundleTvDelegate(instance, bundleTvDelegateProvider.get());
    injectWatchLaterSource(instance, watchLaterSourceProvider.get());
    injectSessionSource(instance, sessionSourceProvider.get());
    injectPlaybackActivityLifecycleHolder(instance, playbackActivityLifecycleHolderProvider.get());
  }

  public static void injectMCacheRepository(VideoConsumptionExampleFragment instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }

  public static void injectMDataRepository(VideoConsumptionExampleFragment instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectBundleTvDelegate(VideoConsumptionExampleFragment instance,
      BundleTvDelegate bundleTvDelegate) {
    instance.bundleTvDelegate = bundleTvDelegate;
  }

  public static void injectWatchLaterSource(VideoConsumptionExampleFragment instance,
      WatchLaterSource watchLaterSource) {
    instance.watchLaterSource = watchLaterSource;
  }

  public static void injectSessionSource(VideoConsumptionExampleFragment instance,
      SessionTypeSource sessionSource) {
    instance.sessionSource = sessionSource;
  }

  public static void injectPlaybackActivityLifecycleHolder(VideoConsumptionExampleFragment instance,
      PlaybackActivityLifecycleHolder playbackActivityLifecycleHolder) {
    instance.playbackActivityLifecycleHolder = playbackActivityLifecycleHolder;
  }
}
