/*
 * Exposes AppModule.provideAppSetIdService as a Dagger Factory, pulling a Context from the stored
 * provider on every get().
 */
package co.cytero.di.modules.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.common.AppSetIdService;

public final class AppModule_ProvideAppSetIdServiceFactory implements Factory<AppSetIdService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSetIdServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The factory keeps no instance, so each call runs the module method again; reuse of the
   * singleton has to come from whoever holds this factory.
   */
  @Override
  public AppSetIdService get() {
    return provideAppSetIdService(contextProvider.get());
  }

  public static AppModule_ProvideAppSetIdServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSetIdServiceFactory(contextProvider);
  }

  public static AppSetIdService provideAppSetIdService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppSetIdService(context));
  }
}
