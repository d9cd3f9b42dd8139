/*
 * Supplies the SchedulersSet from AppModule without dependencies, through one shared factory
 * instance made lazily by the holder class.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulersSetFactory implements Factory<SchedulersSet> {
  @Override
  public SchedulersSet get() {
    return provideSchedulersSet();
  }

  public static AppModule_ProvideSchedulersSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersSet provideSchedulersSet() {
    // Each call reaches AppModule again; this class caches nothing itself and rejects a null
    // result.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSchedulersSet());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSchedulersSetFactory INSTANCE = new AppModule_ProvideSchedulersSetFactory();
  }
}
