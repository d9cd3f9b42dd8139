/*
 * Wraps the StringResources binding as a Factory, so the Context is resolved lazily, when get() is
 * called, rather than when the factory is made.
 */
package co.cytero.di.modules.app.platform;

import android.content.Context;

import co.cytero.core.data.platform.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideStringResourcesFactory implements Factory<StringResources> {
  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideStringResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResources get() {
    return provideStringResources(contextProvider.get());
  }

  public static ResourcesModule_ProvideStringResourcesFactory create(
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideStringResourcesFactory(contextProvider);
  }

  public static StringResources provideStringResources(Context context) {
    // Each call creates a new StringResources.Impl; checkNotNullFromProvides turns a null from the
    // module into an exception.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.provideStringResources(context));
  }
}
