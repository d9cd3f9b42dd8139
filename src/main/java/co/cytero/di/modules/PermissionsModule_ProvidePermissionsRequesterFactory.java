/*
 * Presents the SelfManagedCodesPermissionsRequester as a PermissionsRequester. It stores a
 * Provider of the concrete requester, and get() resolves it and passes it to
 * PermissionsModule.providePermissionsRequester, which returns the argument unchanged.
 */
package co.cytero.di.modules;

import co.cytero.core.platform.permissions.requester.PermissionsRequester;
import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsRequesterFactory implements Factory<PermissionsRequester> {
  private final Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider;

  public PermissionsModule_ProvidePermissionsRequesterFactory(
      Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider) {
    this.selfManagedCodesPermissionsRequesterProvider = selfManagedCodesPermissionsRequesterProvider;
  }

  @Override
  public PermissionsRequester get() {
    // No new requester is created here. Whether callers share one instance depends on what the
    // stored provider returns.
    return providePermissionsRequester(selfManagedCodesPermissionsRequesterProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsRequesterFactory create(
      Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider) {
    return new PermissionsModule_ProvidePermissionsRequesterFactory(selfManagedCodesPermissionsRequesterProvider);
  }

  public static PermissionsRequester providePermissionsRequester(
      SelfManagedCodesPermissionsRequester selfManagedCodesPermissionsRequester) {
    // Static entry point that can be used with an existing requester. It throws if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionsRequester(selfManagedCodesPermissionsRequester));
  }
}
