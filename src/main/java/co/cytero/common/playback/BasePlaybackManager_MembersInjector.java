/*
 * Fills a BasePlaybackManager's three injected fields from one Provider each: the prepare manager,
 * the ads manager and the history progress repository. injectMembers takes a value from each
 * provider in that order and hands it to a static setter that writes the field directly.
 * BasePlaybackManager reads mAdsManager in its constructor right after calling inject, so these
 * fields have to be set by that call.
 */
package co.cytero.common.playback;

import co.cytero.common.data.PrepareManager;
import co.cytero.videoapp.ads.IAdsManager;
import co.cytero.videoapp.repositories.progress.IHistoryProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlaybackManager_MembersInjector implements MembersInjector<BasePlaybackManager> {
  private final Provider<PrepareManager> mPrepareManagerProvider;

  private final Provider<IAdsManager> mAdsManagerProvider;

  private final Provider<IHistoryProgressRepository> mHistoryRepositoryProvider;

  /**
   * Keeps the providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public BasePlaybackManager_MembersInjector(Provider<PrepareManager> mPrepareManagerProvider,
      Provider<IAdsManager> mAdsManagerProvider,
      Provider<IHistoryProgressRepository> mHistoryRepositoryProvider) {
    this.mPrepareManagerProvider = mPrepareManagerProvider;
    this.mAdsManagerProvider = mAdsManagerProvider;
    this.mHistoryRepositoryProvider = mHistoryRepositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<BasePlaybackManager> create(
      Provider<PrepareManager> mPrepareManagerProvider, Provider<IAdsManager> mAdsManagerProvider,
      Provider<IHistoryProgressRepository> mHistoryRepositoryProvider) {
    return new BasePlaybackManager_MembersInjector(mPrepareManagerProvider, mAdsManagerProvider, mHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePlaybackManager instance) {
    // get() runs on every injection, so whether managers share one instance of each dependency
    // depends on how the providers are scoped.
    injectMPrepareManager(instance, mPrepareManagerProvider.get());
    injectMAdsManager(instance, mAdsManagerProvider.get());
    injectMHistoryRepository(instance, mHistoryRepositoryProvider.get());
  }

  /**
   * The setters write the backing fields of lateinit properties. Reading one of those properties
   * before it is set throws in Kotlin, so the instance must be injected first.
   */
  public static void injectMPrepareManager(BasePlaybackManager instance,
      PrepareManager mPrepareManager) {
    instance.mPrepareManager = mPrepareManager;
  }

  public static void injectMAdsManager(BasePlaybackManager instance, IAdsManager mAdsManager) {
    instance.mAdsManager = mAdsManager;
  }

  public static void injectMHistoryRepository(BasePlaybackManager instance,
      IHistoryProgressRepository mHistoryRepository) {
    instance.mHistoryRepository = mHistoryRepository;
  }
}
