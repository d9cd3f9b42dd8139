/*
 * Exposes AppModule.provideAdsPrivacyService as a Dagger Factory: the stored Context provider is
 * read on each get(), and the static method passes the module's result through
 * checkNotNullFromProvides, which throws if it is null.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import com.powr.common.ads.AdsPrivacyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsPrivacyServiceFactory implements Factory<AdsPrivacyService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdsPrivacyServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The module method is unscoped, so each call returns a new AdsPrivacyService.
   */
  @Override
  public AdsPrivacyService get() {
    return provideAdsPrivacyService(contextProvider.get());
  }

  public static AppModule_ProvideAdsPrivacyServiceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdsPrivacyServiceFactory(contextProvider);
  }

  public static AdsPrivacyService provideAdsPrivacyService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAdsPrivacyService(context));
  }
}
