/*
 * Supplies the platform trackers provider for injection. Its only input is a context, resolved
 * from its provider on each get() and passed to the device module's static method.
 */
package tv.powr.core.di.modules.app;

import android.content.Context;

import co.cytero.core.analytics.PlatformTrackersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvidePlatformTrackersProviderFactory implements Factory<PlatformTrackersProvider> {
  private final Provider<Context> contextProvider;

  public DeviceModule_ProvidePlatformTrackersProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformTrackersProvider get() {
    return providePlatformTrackersProvider(contextProvider.get());
  }

  public static DeviceModule_ProvidePlatformTrackersProviderFactory create(
      Provider<Context> contextProvider) {
    return new DeviceModule_ProvidePlatformTrackersProviderFactory(contextProvider);
  }

  public static PlatformTrackersProvider providePlatformTrackersProvider(Context context) {
    // Throws if the module returns null. This static form takes a context already in hand rather
    // than a provider.
    return Preconditions.checkNotNullFromProvides(DeviceModule.providePlatformTrackersProvider(context));
  }
}
