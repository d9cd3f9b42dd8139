/*
 * Sets VideoExampleActivity's ads manager and cache repository fields from Dagger providers.
 * injectMembers fetches each value once per call, ads manager first, and the static setters write
 * the fields directly, so those fields cannot be private.
 */
package co.cytero.tvapp.ui;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.videoapp.ads.IAdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExampleActivity_MembersInjector implements MembersInjector<VideoExampleActivity> {
  private final Provider<IAdsManager> adsManagerProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  /**
   * Keeps both providers unresolved until injectMembers runs.
   */
  public VideoExampleActivity_MembersInjector(Provider<IAdsManager> adsManagerProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  /**
   * Factory taking the providers in the constructor's order.
   */
  public static MembersInjector<VideoExampleActivity> create(
      Provider<IAdsManager> adsManagerProvider,
      Provider<ICacheRepository> cacheRepositoryProvider) {
    return new VideoExampleActivity_MembersInjector(adsManagerProvider, cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoExampleActivity instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectCacheRepository(instance, cacheRepositoryProvider.get());
  }

  public static void injectAdsManager(VideoExampleActivity instance, IAdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectCacheRepository(VideoExampleActivity instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }
}
