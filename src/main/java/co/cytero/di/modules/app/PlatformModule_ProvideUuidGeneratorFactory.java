/*
 * Supplies UuidGenerator objects through PlatformModule.provideUuidGenerator, which takes no
 * arguments, so the factory has no fields and every caller of create() shares the same factory
 * instance.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.platform.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformModule_ProvideUuidGeneratorFactory implements Factory<UuidGenerator> {
  @Override
  public UuidGenerator get() {
    return provideUuidGenerator();
  }

  public static PlatformModule_ProvideUuidGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidGenerator provideUuidGenerator() {
    // Each call still produces a new generator; only the factory is shared.
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideUuidGenerator());
  }

  private static final class InstanceHolder {
    private static final PlatformModule_ProvideUuidGeneratorFactory INSTANCE = new PlatformModule_ProvideUuidGeneratorFactory();
  }
}
