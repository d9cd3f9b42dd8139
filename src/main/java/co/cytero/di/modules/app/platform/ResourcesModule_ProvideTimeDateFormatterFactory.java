/*
 * Supplies TimeDateFormatter instances for a graph that already knows how to provide a Context.
 * create() and the constructor only store the provider; the Context is fetched in get().
 */
package co.cytero.di.modules.app.platform;

import android.content.Context;

import co.cytero.core.data.platform.TimeDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideTimeDateFormatterFactory implements Factory<TimeDateFormatter> {
  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideTimeDateFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeDateFormatter get() {
    return provideTimeDateFormatter(contextProvider.get());
  }

  public static ResourcesModule_ProvideTimeDateFormatterFactory create(
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideTimeDateFormatterFactory(contextProvider);
  }

  public static TimeDateFormatter provideTimeDateFormatter(Context context) {
    // Delegates to ResourcesModule, which wraps the Context in TimeDateFormatter.Impl; a null
    // return becomes an exception here.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.provideTimeDateFormatter(context));
  }
}
