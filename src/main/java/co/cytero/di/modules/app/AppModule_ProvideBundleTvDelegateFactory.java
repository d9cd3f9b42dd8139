/*
 * Exposes AppModule.provideBundleTvDelegate as a stateless Dagger Factory; since it needs no
 * providers, create() returns one shared factory instead of a new one.
 */
package co.cytero.di.modules.app;

import co.cytero.tvapp.domain.bundle.BundleTvDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBundleTvDelegateFactory implements Factory<BundleTvDelegate> {
  @Override
  public BundleTvDelegate get() {
    return provideBundleTvDelegate();
  }

  public static AppModule_ProvideBundleTvDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleTvDelegate provideBundleTvDelegate() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideBundleTvDelegate());
  }

  /**
   * Holder class: INSTANCE is built when create() first touches it, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideBundleTvDelegateFactory INSTANCE = new AppModule_ProvideBundleTvDelegateFactory();
  }
}
