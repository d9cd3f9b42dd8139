/*
 * Provides one LiveScheduleDataSource for the Singleton scope, made with its no-argument
 * constructor; resolving it still requires a SchedulersSet binding.
 */
package co.cytero.di.modules.liveschedule;

import co.cytero.common.schedulers.SchedulersSet;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.powr.liveschedule.domain.source.LiveScheduleDataSource;

@Module
public final class LiveScheduleModule {

    @Provides
    @Singleton
    public static LiveScheduleDataSource provideLiveScheduleDataSource(SchedulersSet schedulersSet) {
        return new LiveScheduleDataSource();
    }
}
