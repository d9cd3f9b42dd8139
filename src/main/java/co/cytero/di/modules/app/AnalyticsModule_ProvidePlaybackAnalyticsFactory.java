/*
 * Dagger Factory for the PlaybackAnalytics binding. It keeps a Provider of Tracker and, on each
 * get(), hands the resolved Tracker to AnalyticsModule.providePlaybackAnalytics.
 */
package co.cytero.di.modules.app;

import co.cytero.core.analytics.PlaybackAnalytics;
import co.cytero.core.analytics.core.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePlaybackAnalyticsFactory implements Factory<PlaybackAnalytics> {
  private final Provider<Tracker> trackerProvider;

  public AnalyticsModule_ProvidePlaybackAnalyticsFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlaybackAnalytics get() {
    // A new PlaybackAnalytics is made on every call. Single-instance behaviour comes from whatever
    // wraps this factory.
    return providePlaybackAnalytics(trackerProvider.get());
  }

  public static AnalyticsModule_ProvidePlaybackAnalyticsFactory create(
      Provider<Tracker> trackerProvider) {
    return new AnalyticsModule_ProvidePlaybackAnalyticsFactory(trackerProvider);
  }

  public static PlaybackAnalytics providePlaybackAnalytics(Tracker tracker) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.providePlaybackAnalytics(tracker));
  }
}
