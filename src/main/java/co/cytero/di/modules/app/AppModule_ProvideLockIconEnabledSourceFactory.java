/*
 * Exposes AppModule.provideLockIconEnabledSource as a Dagger Factory; the enabled service comes
 * from the stored provider on each get(), linking LockIconEnabledService to the lock icon service
 * in the chain.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.core.data.video.LockIconEnabledSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLockIconEnabledSourceFactory implements Factory<LockIconEnabledSource> {
  private final Provider<LockIconEnabledService> lockIconEnabledServiceProvider;

  public AppModule_ProvideLockIconEnabledSourceFactory(
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider) {
    this.lockIconEnabledServiceProvider = lockIconEnabledServiceProvider;
  }

  @Override
  public LockIconEnabledSource get() {
    // Resolving the service here also requires its own subscription repository and
    // ConsumerProvider dependencies.
    return provideLockIconEnabledSource(lockIconEnabledServiceProvider.get());
  }

  public static AppModule_ProvideLockIconEnabledSourceFactory create(
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider) {
    return new AppModule_ProvideLockIconEnabledSourceFactory(lockIconEnabledServiceProvider);
  }

  public static LockIconEnabledSource provideLockIconEnabledSource(
      LockIconEnabledService lockIconEnabledService) {
    // Throws via checkNotNullFromProvides if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideLockIconEnabledSource(lockIconEnabledService));
  }
}
