/*
 * Creates KetchStorage from an Android Context through PrivacyModule.provideKetchStorage. The
 * Context Provider is read on each get(), and every call constructs a new KetchStorage, so reuse
 * depends on the scope applied outside this class.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.privacy.ketch.data.KetchStorage;

public final class PrivacyModule_ProvideKetchStorageFactory implements Factory<KetchStorage> {
  private final Provider<Context> contextProvider;

  public PrivacyModule_ProvideKetchStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KetchStorage get() {
    return provideKetchStorage(contextProvider.get());
  }

  public static PrivacyModule_ProvideKetchStorageFactory create(Provider<Context> contextProvider) {
    return new PrivacyModule_ProvideKetchStorageFactory(contextProvider);
  }

  /**
   * A null from the module method raises NullPointerException.
   */
  public static KetchStorage provideKetchStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.provideKetchStorage(context));
  }
}
