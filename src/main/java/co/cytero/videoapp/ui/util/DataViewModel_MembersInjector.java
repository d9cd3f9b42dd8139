/*
 * Fills the two package-private fields of a DataViewModel, the data repository and the prepare
 * manager, from one provider each, so it must sit in the view model's package. create and the
 * constructor are equivalent. Each injectMembers call asks both providers again, so sharing
 * between view models depends on the providers.
 */
package co.cytero.videoapp.ui.util;

import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.PrepareManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataViewModel_MembersInjector implements MembersInjector<DataViewModel> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PrepareManager> prepareManagerProvider;

  public DataViewModel_MembersInjector(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PrepareManager> prepareManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.prepareManagerProvider = prepareManagerProvider;
  }

  public static MembersInjector<DataViewModel> create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<PrepareManager> prepareManagerProvider) {
    return new DataViewModel_MembersInjector(dataRepositoryProvider, prepareManagerProvider);
  }

  @Override
  public void injectMembers(DataViewModel instance) {
    // The repository is set before the prepare manager; if the second provider throws, the first
    // field stays filled.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectPrepareManager(instance, prepareManagerProvider.get());
  }

  public static void injectDataRepository(DataViewModel instance, IDataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectPrepareManager(DataViewModel instance, PrepareManager prepareManager) {
    instance.prepareManager = prepareManager;
  }
}
