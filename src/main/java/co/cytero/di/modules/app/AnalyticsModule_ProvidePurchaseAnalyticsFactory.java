/*
 * Dagger Factory for the PurchaseAnalytics binding. It keeps a Provider of Tracker and, on each
 * get(), hands the resolved Tracker to AnalyticsModule.providePurchaseAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.PurchaseAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePurchaseAnalyticsFactory implements Factory<PurchaseAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvidePurchaseAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PurchaseAnalytics get() {
    // A new PurchaseAnalytics is made on every call. Single-instance behaviour comes from whatever
    // wraps this factory.
    return providePurchaseAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvidePurchaseAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvidePurchaseAnalyticsFactory(trackerProvider);
  }

  public static PurchaseAnalytics providePurchaseAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.providePurchaseAnalytics(tracker));
  }
}
