/*
 * Dagger factory for IOrientationRepository that takes no dependencies, so create() hands out one
 * shared instance while get() calls the AppModule method afresh each time.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.repositories.IOrientationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOrientationRepositoryFactory implements Factory<IOrientationRepository> {
  @Override
  public IOrientationRepository get() {
    return provideOrientationRepository();
  }

  public static AppModule_ProvideOrientationRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IOrientationRepository provideOrientationRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideOrientationRepository());
  }

  /**
   * The single factory is built on first use of create(), and JVM class initialisation makes that
   * build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideOrientationRepositoryFactory INSTANCE = new AppModule_ProvideOrientationRepositoryFactory();
  }
}
