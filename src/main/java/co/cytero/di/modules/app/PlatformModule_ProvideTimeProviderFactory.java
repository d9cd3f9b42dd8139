/*
 * Supplies TimeProvider objects; since the binding needs no dependencies, one shared stateless
 * factory instance is handed out by create().
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.platform.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static PlatformModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideTimeProvider());
  }

  /**
   * Lazy holder: the JVM initializes this nested class only on first access to INSTANCE, giving
   * one factory created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PlatformModule_ProvideTimeProviderFactory INSTANCE = new PlatformModule_ProvideTimeProviderFactory();
  }
}
