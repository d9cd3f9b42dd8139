/*
 * Provides DeviceIdProvider by resolving the Android Context and passing it to
 * PlatformModule.provideDeviceIdProvider, a static method because of @JvmStatic on the Kotlin
 * object. The result is checked for null before it is returned. The factory keeps no instance, so
 * singleton reuse comes from wherever this factory is held.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.platform.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideDeviceIdProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return provideDeviceIdProvider(contextProvider.get());
  }

  public static PlatformModule_ProvideDeviceIdProviderFactory create(
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideDeviceIdProviderFactory(contextProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideDeviceIdProvider(context));
  }
}
