/*
 * Creates a ScreenSizeProvider from an Android Context: get() resolves the Context provider and
 * passes the Context to AppModule, which builds the provider.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.platform.ScreenSizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScreenSizeProviderFactory implements Factory<ScreenSizeProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideScreenSizeProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenSizeProvider get() {
    return provideScreenSizeProvider(contextProvider.get());
  }

  public static AppModule_ProvideScreenSizeProviderFactory create(
      Provider<Context> contextProvider) {
    // A new factory is built on each create() call because it holds a Context provider, unlike the
    // dependency-free factories that share one instance.
    return new AppModule_ProvideScreenSizeProviderFactory(contextProvider);
  }

  public static ScreenSizeProvider provideScreenSizeProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideScreenSizeProvider(context));
  }
}
