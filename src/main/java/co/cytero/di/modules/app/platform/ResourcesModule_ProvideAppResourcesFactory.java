/*
 * Supplies AppResources from a Context provider: get() fetches a Context on every call and hands
 * it to the static method below.
 */
package co.cytero.di.modules.app.platform;

import android.content.Context;

import co.cytero.common.platform.AppResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideAppResourcesFactory implements Factory<AppResources> {
  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideAppResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResources get() {
    return provideAppResources(contextProvider.get());
  }

  public static ResourcesModule_ProvideAppResourcesFactory create(
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideAppResourcesFactory(contextProvider);
  }

  /**
   * Calls ResourcesModule for a fresh AppResources.Impl each time; a null result makes
   * checkNotNullFromProvides throw instead of returning null.
   */
  public static AppResources provideAppResources(Context context) {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.provideAppResources(context));
  }
}
