/*
 * Supplies VoiceInputEnabledProvider for injection. The stored Context provider is queried on each
 * get(), and that Context is passed to PlatformModule.provideVoiceInputEnabledProvider; a null
 * return from the module fails fast with NullPointerException via checkNotNullFromProvides. The
 * static provide method lets a caller that already holds a Context skip the provider layer
 * entirely.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.tvapp.core.data.platform.VoiceInputEnabledProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideVoiceInputEnabledProviderFactory implements Factory<VoiceInputEnabledProvider> {
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideVoiceInputEnabledProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceInputEnabledProvider get() {
    return provideVoiceInputEnabledProvider(contextProvider.get());
  }

  public static PlatformModule_ProvideVoiceInputEnabledProviderFactory create(
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideVoiceInputEnabledProviderFactory(contextProvider);
  }

  public static VoiceInputEnabledProvider provideVoiceInputEnabledProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideVoiceInputEnabledProvider(context));
  }
}
