/*
 * Fills the package-private mDataRepository field of an EditEmailPresenter from a repository
 * provider, so it must sit in the presenter's package. create and the constructor are equivalent.
 * injectMembers asks the provider on every call, so whether presenters share one repository
 * depends on that provider.
 */
package co.cytero.videoapp.ui.userinfo.edit.email;

import co.cytero.common.data.IDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmailPresenter_MembersInjector implements MembersInjector<EditEmailPresenter> {
  private final Provider<IDataRepository> mDataRepositoryProvider;

  public EditEmailPresenter_MembersInjector(Provider<IDataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<EditEmailPresenter> create(
      Provider<IDataRepository> mDataRepositoryProvider) {
    return new EditEmailPresenter_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(EditEmailPresenter instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  public static void injectMDataRepository(EditEmailPresenter instance,
      IDataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
