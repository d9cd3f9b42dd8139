/*
 * Fills the two repository fields of a DataProvider from two providers. injectMembers asks each
 * provider for a value on every call, data repository first and then cache repository, and writes
 * it straight into the field. The static inject methods do the same for one field without needing
 * an injector instance.
 */
package co.cytero.videoapp.data;

import co.cytero.common.cache.ICacheRepository;
import co.cytero.common.data.IDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataProvider_MembersInjector implements MembersInjector<DataProvider> {
  private final Provider<IDataRepository> mDataRepositoryProvider;

  private final Provider<ICacheRepository> mCacheRepositoryProvider;

  public DataProvider_MembersInjector(Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mCacheRepositoryProvider = mCacheRepositoryProvider;
  }

  public static MembersInjector<DataProvider> create(
      Provider<IDataRepository> mDataRepositoryProvider,
      Provider<ICacheRepository> mCacheRepositoryProvider) {
    return new DataProvider_MembersInjector(mDataRepositoryProvider, mCacheRepositoryProvider);
  }

  @Override
  public void injectMembers(DataProvider instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMCacheRepository(instance, mCacheRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so DataProvider's repository fields must stay visible within this
   * package.
   */
  public static void injectMDataRepository(DataProvider instance, IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMCacheRepository(DataProvider instance,
      ICacheRepository mCacheRepository) {
    instance.mCacheRepository = mCacheRepository;
  }
}
