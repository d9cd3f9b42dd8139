/*
 * Exposes AppModule.provideConsumablePurchasesStorage as a Dagger Factory with no inputs, sharing
 * one factory object through InstanceHolder.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.services.purchase.ConsumablePurchasesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConsumablePurchasesStorageFactory implements Factory<ConsumablePurchasesStorage> {
  /**
   * Every call constructs a new storage object; keeping a single one is left to the holder of this
   * factory.
   */
  @Override
  public ConsumablePurchasesStorage get() {
    return provideConsumablePurchasesStorage();
  }

  public static AppModule_ProvideConsumablePurchasesStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsumablePurchasesStorage provideConsumablePurchasesStorage() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideConsumablePurchasesStorage());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideConsumablePurchasesStorageFactory INSTANCE = new AppModule_ProvideConsumablePurchasesStorageFactory();
  }
}
