/*
 * Dagger Factory for the TouchExplorationStateProvider binding. It keeps a Provider of Context
 * and, on each get(), passes the resolved Context to
 * AccessibilityModule.provideAccessibilityStateProvider.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.platform.TouchExplorationStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessibilityModule_ProvideAccessibilityStateProviderFactory implements Factory<TouchExplorationStateProvider> {
  private final Provider<Context> contextProvider;

  public AccessibilityModule_ProvideAccessibilityStateProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TouchExplorationStateProvider get() {
    // Calls the module method each time and keeps nothing, so the @Singleton sharing has to be
    // applied by whatever holds this factory.
    return provideAccessibilityStateProvider(contextProvider.get());
  }

  public static AccessibilityModule_ProvideAccessibilityStateProviderFactory create(
      Provider<Context> contextProvider) {
    return new AccessibilityModule_ProvideAccessibilityStateProviderFactory(contextProvider);
  }

  public static TouchExplorationStateProvider provideAccessibilityStateProvider(Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AccessibilityModule.provideAccessibilityStateProvider(context));
  }
}
