/*
 * Creates TimelineProvider for injection. It combines a TimeProvider and a SchedulersSet and
 * delegates to EpgModule.provideTimelineProvider. Each get() pulls both dependencies from their
 * providers and returns a newly provided, null-checked object.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.epg.TimelineProvider;
import co.cytero.core.data.platform.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideTimelineProviderFactory implements Factory<TimelineProvider> {
  /**
   * Holds a Provider of TimeProvider; the name drops the usual Provider suffix, so
   * timeProvider.get() returns a TimeProvider, and that value is what the module receives.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  public EpgModule_ProvideTimelineProviderFactory(Provider<TimeProvider> timeProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.timeProvider = timeProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public TimelineProvider get() {
    return provideTimelineProvider(timeProvider.get(), schedulersSetProvider.get());
  }

  public static EpgModule_ProvideTimelineProviderFactory create(Provider<TimeProvider> timeProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    return new EpgModule_ProvideTimelineProviderFactory(timeProvider, schedulersSetProvider);
  }

  public static TimelineProvider provideTimelineProvider(TimeProvider timeProvider,
      SchedulersSet schedulersSet) {
    return Preconditions.checkNotNullFromProvides(EpgModule.provideTimelineProvider(timeProvider, schedulersSet));
  }
}
