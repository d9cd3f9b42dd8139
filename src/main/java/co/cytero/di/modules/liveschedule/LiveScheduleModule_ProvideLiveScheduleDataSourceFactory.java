/*
 * Supplies LiveScheduleDataSource through a Factory that depends on a SchedulersSet provider.
 * get() resolves a SchedulersSet first, then passes it to the static method, which calls the
 * module and throws on a null result.
 */
package co.cytero.di.modules.liveschedule;

import co.cytero.common.schedulers.SchedulersSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.liveschedule.domain.source.LiveScheduleDataSource;

public final class LiveScheduleModule_ProvideLiveScheduleDataSourceFactory implements Factory<LiveScheduleDataSource> {
  /**
   * Resolved on every get(), so a failure to build SchedulersSet surfaces there, not in the
   * constructor.
   */
  private final Provider<SchedulersSet> schedulersSetProvider;

  public LiveScheduleModule_ProvideLiveScheduleDataSourceFactory(
      Provider<SchedulersSet> schedulersSetProvider) {
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public LiveScheduleDataSource get() {
    return provideLiveScheduleDataSource(schedulersSetProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleDataSourceFactory create(
      Provider<SchedulersSet> schedulersSetProvider) {
    return new LiveScheduleModule_ProvideLiveScheduleDataSourceFactory(schedulersSetProvider);
  }

  public static LiveScheduleDataSource provideLiveScheduleDataSource(SchedulersSet schedulersSet) {
    return Preconditions.checkNotNullFromProvides(LiveScheduleModule.provideLiveScheduleDataSource(schedulersSet));
  }
}
