/*
 * Builds PermissionsService through PermissionsModule.providePermissionsService from two
 * providers, one for the PermissionsRequester and one for the PermissionGrantStateProvider. The
 * providers are stored when the factory is made and asked for values only when get() runs.
 */
package co.cytero.di.modules;

import co.cytero.core.platform.permissions.PermissionGrantStateProvider;
import co.cytero.core.platform.permissions.PermissionsService;
import co.cytero.core.platform.permissions.requester.PermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsServiceFactory implements Factory<PermissionsService> {
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  /**
   * Despite the name, this field holds a Provider and not the grant state provider itself. get()
   * resolves it.
   */
  private final Provider<PermissionGrantStateProvider> permissionGrantStateProvider;

  public PermissionsModule_ProvidePermissionsServiceFactory(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionGrantStateProvider> permissionGrantStateProvider) {
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.permissionGrantStateProvider = permissionGrantStateProvider;
  }

  @Override
  public PermissionsService get() {
    // Java evaluates arguments left to right, so the requester is resolved before the grant state
    // provider. Nothing is cached between calls.
    return providePermissionsService(permissionsRequesterProvider.get(), permissionGrantStateProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsServiceFactory create(
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionGrantStateProvider> permissionGrantStateProvider) {
    return new PermissionsModule_ProvidePermissionsServiceFactory(permissionsRequesterProvider, permissionGrantStateProvider);
  }

  public static PermissionsService providePermissionsService(
      PermissionsRequester permissionsRequester,
      PermissionGrantStateProvider permissionGrantStateProvider) {
    // Throws if the module returns null, so a missing service fails at creation rather than when
    // it is first used.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionsService(permissionsRequester, permissionGrantStateProvider));
  }
}
