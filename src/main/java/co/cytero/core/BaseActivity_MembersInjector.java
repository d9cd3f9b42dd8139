/*
 * Fills the public orientationRepository field of a BaseActivity, and so of any screen that
 * extends it. Each injectMembers call takes a repository from the provider and assigns it through
 * the static setter.
 */
package co.cytero.core;

import co.cytero.videoapp.repositories.IOrientationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IOrientationRepository> orientationRepositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<IOrientationRepository> orientationRepositoryProvider) {
    this.orientationRepositoryProvider = orientationRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IOrientationRepository> orientationRepositoryProvider) {
    return new BaseActivity_MembersInjector(orientationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Until this runs the field is null, so activity code must not read it before injection.
    injectOrientationRepository(instance, orientationRepositoryProvider.get());
  }

  public static void injectOrientationRepository(BaseActivity instance,
      IOrientationRepository orientationRepository) {
    instance.orientationRepository = orientationRepository;
  }
}
