/*
 * Supplies Billing by resolving a Context, a NetworkConnectionSource and a GlobalDisposable on
 * each get() call. It passes them to AppModule.provideBilling through the static provideBilling,
 * which rejects a null result. The Billing produced here is the type that the purchase service
 * factory takes as one of its inputs.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.billing.Billing;
import co.cytero.core.data.platform.NetworkConnectionSource;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingFactory implements Factory<Billing> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnectionSource> networkConnectionSourceProvider;

  /**
   * Supplies the GlobalDisposable that the module receives as disposables.
   */
  private final Provider<GlobalDisposable> disposablesProvider;

  public AppModule_ProvideBillingFactory(Provider<Context> contextProvider,
      Provider<NetworkConnectionSource> networkConnectionSourceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    this.contextProvider = contextProvider;
    this.networkConnectionSourceProvider = networkConnectionSourceProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public Billing get() {
    // The three Providers are resolved left to right, and a new module call is made every time.
    return provideBilling(contextProvider.get(), networkConnectionSourceProvider.get(), disposablesProvider.get());
  }

  public static AppModule_ProvideBillingFactory create(Provider<Context> contextProvider,
      Provider<NetworkConnectionSource> networkConnectionSourceProvider,
      Provider<GlobalDisposable> disposablesProvider) {
    return new AppModule_ProvideBillingFactory(contextProvider, networkConnectionSourceProvider, disposablesProvider);
  }

  /**
   * Usable with resolved instances when no Providers are at hand.
   */
  public static Billing provideBilling(Context context, NetworkConnectionSource networkConnectionSource,
      GlobalDisposable disposables) {
    // A null Billing from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideBilling(context, networkConnectionSource, disposables));
  }
}
