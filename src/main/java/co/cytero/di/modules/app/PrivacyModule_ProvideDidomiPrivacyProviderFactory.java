/*
 * Builds the Didomi-backed PrivacyProvider. get() resolves a Context and the DidomiProvider, then
 * calls PrivacyModule.provideDidomiPrivacyProvider, which wraps the DidomiProvider in
 * PrivacyProvider.Didomi. Each call creates a new wrapper around whatever DidomiProvider the
 * Provider returns.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.PrivacyProvider;
import tv.powr.privacy.didomi.DidomiProvider;

public final class PrivacyModule_ProvideDidomiPrivacyProviderFactory implements Factory<PrivacyProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DidomiProvider> didomiProvider;

  public PrivacyModule_ProvideDidomiPrivacyProviderFactory(Provider<Context> contextProvider,
      Provider<DidomiProvider> didomiProvider) {
    this.contextProvider = contextProvider;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public PrivacyProvider get() {
    return provideDidomiPrivacyProvider(contextProvider.get(), didomiProvider.get());
  }

  public static PrivacyModule_ProvideDidomiPrivacyProviderFactory create(
      Provider<Context> contextProvider, Provider<DidomiProvider> didomiProvider) {
    return new PrivacyModule_ProvideDidomiPrivacyProviderFactory(contextProvider, didomiProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static PrivacyProvider provideDidomiPrivacyProvider(Context context,
      DidomiProvider didomiProvider) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideDidomiPrivacyProvider(context, didomiProvider));
  }
}
