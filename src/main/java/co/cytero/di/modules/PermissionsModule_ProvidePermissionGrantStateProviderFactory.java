/*
 * Dagger Factory for the PermissionGrantStateProvider binding. It holds a Provider of Context and,
 * on each get(), resolves a Context and passes it to
 * PermissionsModule.providePermissionGrantStateProvider.
 */
package co.cytero.di.modules;

import android.content.Context;

import co.cytero.core.platform.permissions.PermissionGrantStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionGrantStateProviderFactory implements Factory<PermissionGrantStateProvider> {
  private final Provider<Context> contextProvider;

  public PermissionsModule_ProvidePermissionGrantStateProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionGrantStateProvider get() {
    // Asks the Context provider again on every call and keeps no result, so any single-instance
    // behaviour comes from whatever wraps this factory.
    return providePermissionGrantStateProvider(contextProvider.get());
  }

  public static PermissionsModule_ProvidePermissionGrantStateProviderFactory create(
      Provider<Context> contextProvider) {
    return new PermissionsModule_ProvidePermissionGrantStateProviderFactory(contextProvider);
  }

  public static PermissionGrantStateProvider providePermissionGrantStateProvider(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null provider is
    // never injected.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionGrantStateProvider(context));
  }
}
