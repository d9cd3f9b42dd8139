/*
 * Supplies an OrientationSource on demand. Nothing is cached here: every get() pulls a Context
 * from contextProvider and builds a new source through the static method.
 */
package co.cytero.di.modules.app.platform;

import android.content.Context;

import co.cytero.core.data.platform.OrientationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideOrientationSourceFactory implements Factory<OrientationSource> {
  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideOrientationSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationSource get() {
    return provideOrientationSource(contextProvider.get());
  }

  public static ResourcesModule_ProvideOrientationSourceFactory create(
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideOrientationSourceFactory(contextProvider);
  }

  /**
   * Shared by get() and by callers that already hold a Context. It delegates to ResourcesModule
   * and throws if that returns null, so a caller never sees null.
   */
  public static OrientationSource provideOrientationSource(Context context) {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.provideOrientationSource(context));
  }
}
