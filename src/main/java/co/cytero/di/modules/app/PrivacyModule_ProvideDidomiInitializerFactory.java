/*
 * Supplies the DidomiProvider by collecting a Context, a ConsumerProvider and ApplicationSettings
 * from their Providers and passing them to PrivacyModule.provideDidomiInitializer. Singleton reuse
 * does not happen in this class; it calls the module method again on every get().
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.videoapp.util.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.didomi.DidomiProvider;

public final class PrivacyModule_ProvideDidomiInitializerFactory implements Factory<DidomiProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ConsumerProvider> consumerProvider;

  private final Provider<ApplicationSettings> appSettingsProvider;

  public PrivacyModule_ProvideDidomiInitializerFactory(Provider<Context> contextProvider,
      Provider<ConsumerProvider> consumerProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.consumerProvider = consumerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Arguments are resolved in declaration order (context, consumer provider, then settings) before
   * the module method runs. A failure in any Provider stops construction.
   */
  @Override
  public DidomiProvider get() {
    return provideDidomiInitializer(contextProvider.get(), consumerProvider.get(), appSettingsProvider.get());
  }

  public static PrivacyModule_ProvideDidomiInitializerFactory create(
      Provider<Context> contextProvider, Provider<ConsumerProvider> consumerProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    return new PrivacyModule_ProvideDidomiInitializerFactory(contextProvider, consumerProvider, appSettingsProvider);
  }

  /**
   * The module method casts the application context to Application, so a context whose
   * getApplicationContext() is not an Application fails there. A null result throws
   * NullPointerException here.
   */
  public static DidomiProvider provideDidomiInitializer(Context context,
      ConsumerProvider consumerProvider, ApplicationSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideDidomiInitializer(context, consumerProvider, appSettings));
  }
}
