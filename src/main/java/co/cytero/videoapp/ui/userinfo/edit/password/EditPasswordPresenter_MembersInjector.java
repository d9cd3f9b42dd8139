/*
 * Fills the package-private mDataRepository field of an EditPasswordPresenter from a repository
 * provider, so it must sit in the presenter's package. create and the constructor do the same
 * thing. injectMembers asks the provider on every call, so whether presenters share one repository
 * depends on that provider.
 */
package co.cytero.videoapp.ui.userinfo.edit.password;

import co.cytero.common.data.IDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordPresenter_MembersInjector implements MembersInjector<EditPasswordPresenter> {
  private final Provider<IDataRepository> mDataRepositoryProvider;

  public EditPasswordPresenter_MembersInjector(Provider<IDataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<EditPasswordPresenter> create(
      Provider<IDataRepository> mDataRepositoryProvider) {
    return new EditPasswordPresenter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(EditPasswordPresenter instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  public static void injectMDataRepository(EditPasswordPresenter instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
