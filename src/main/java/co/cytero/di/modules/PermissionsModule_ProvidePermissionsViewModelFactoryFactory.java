/*
 * Produces PermissionsViewModel.Factory objects. It resolves a PermissionsRequester, a
 * PermissionsResultConsumer and a SchedulersSet from stored providers and passes them to
 * PermissionsModule.providePermissionsViewModelFactory. The module method is unscoped, so unless
 * something wraps this factory, each get() yields a new PermissionsViewModel.Factory.
 */
package co.cytero.di.modules;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.platform.permissions.internal.PermissionsViewModel;
import co.cytero.core.platform.permissions.requester.PermissionsRequester;
import co.cytero.core.platform.permissions.requester.PermissionsResultConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsViewModelFactoryFactory implements Factory<PermissionsViewModel.Factory> {
  /**
   * When these bindings come from PermissionsModule, this provider and the consumer provider below
   * both resolve to the same SelfManagedCodesPermissionsRequester, so the view model factory
   * receives one object twice under two interfaces.
   */
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<PermissionsResultConsumer> permissionsResultConsumerProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  public PermissionsModule_ProvidePermissionsViewModelFactoryFactory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsResultConsumer> permissionsResultConsumerProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.permissionsResultConsumerProvider = permissionsResultConsumerProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public PermissionsViewModel.Factory get() {
    // Resolves the three dependencies in argument order: requester, then consumer, then
    // schedulers.
    return providePermissionsViewModelFactory(permissionsRequesterProvider.get(), permissionsResultConsumerProvider.get(), schedulersSetProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsViewModelFactoryFactory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsResultConsumer> permissionsResultConsumerProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    return new PermissionsModule_ProvidePermissionsViewModelFactoryFactory(permissionsRequesterProvider, permissionsResultConsumerProvider, schedulersSetProvider);
  }

  public static PermissionsViewModel.Factory providePermissionsViewModelFactory(
      PermissionsRequester permissionsRequester,
      PermissionsResultConsumer permissionsResultConsumer, SchedulersSet schedulersSet) {
    // The null check throws if the module method returns null, so injection sites never receive a
    // null view model factory.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionsViewModelFactory(permissionsRequester, permissionsResultConsumer, schedulersSet));
  }
}
