/*
 * Fills the two injected fields of a CategoriesLab that already exists: the ads manager and the
 * data repository. injectMembers resolves each provider at call time and writes the value straight
 * to the field, so those fields must be visible to this package.
 */
package co.cytero.tvapp;

import co.cytero.common.data.IDataRepository;
import co.cytero.videoapp.ads.IAdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesLab_MembersInjector implements MembersInjector<CategoriesLab> {
  private final Provider<IAdsManager> mAdsManagerProvider;

  private final Provider<IDataRepository> mDataRepositoryProvider;

  public CategoriesLab_MembersInjector(Provider<IAdsManager> mAdsManagerProvider,
      Provider<IDataRepository> mDataRepositoryProvider) {
    this.mAdsManagerProvider = mAdsManagerProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<CategoriesLab> create(Provider<IAdsManager> mAdsManagerProvider,
      Provider<IDataRepository> mDataRepositoryProvider) {
    return new CategoriesLab_MembersInjector(mAdsManagerProvider, mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoriesLab instance) {
    // The ads manager is assigned first; if its provider throws, the repository field is left as
    // it was.
    injectMAdsManager(instance, mAdsManagerProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  public static void injectMAdsManager(CategoriesLab instance, IAdsManager mAdsManager) {
    instance.mAdsManager = mAdsManager;
  }

  public static void injectMDataRepository(CategoriesLab instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
