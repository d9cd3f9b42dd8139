/*
 * Supplies ApplicationSettings by resolving a Context at get() time and passing it to
 * AppModule.provideApplicationSettings, with a null result rejected.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettings get() {
    // The Context is resolved again on every call, and nothing is cached.
    return provideApplicationSettings(contextProvider.get());
  }

  public static AppModule_ProvideApplicationSettingsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationSettingsFactory(contextProvider);
  }

  public static ApplicationSettings provideApplicationSettings(Context context) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideApplicationSettings(context));
  }
}
