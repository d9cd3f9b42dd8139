/*
 * Supplies NetworkConnectionSource for injection. get() resolves a Context from the stored
 * provider and delegates to PlatformModule.provideNetworkConnectionSource, and the static method
 * rejects a null result with NullPointerException. create() and the constructor are equivalent
 * ways to build the factory, and neither caches the source it produces.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.platform.NetworkConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideNetworkConnectionSourceFactory implements Factory<NetworkConnectionSource> {
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideNetworkConnectionSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionSource get() {
    return provideNetworkConnectionSource(contextProvider.get());
  }

  public static PlatformModule_ProvideNetworkConnectionSourceFactory create(
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideNetworkConnectionSourceFactory(contextProvider);
  }

  public static NetworkConnectionSource provideNetworkConnectionSource(Context context) {
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideNetworkConnectionSource(context));
  }
}
