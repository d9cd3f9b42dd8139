/*
 * Declares singleton bindings for EPG data and its display. EpgApiService is built from the
 * Android Context, CyteroApi, MicrositeProvider and CommonPipelines, and it feeds both
 * EpgSourceFactory and EpgHistory. The source factory also takes a TimelineProvider and an
 * EpgConverter. ChannelsViewDataConverter and CastButtonStatusHolder sit outside that chain: one
 * needs string resources and time formatting, the other the cast configuration.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.epg.EpgApiService;
import co.cytero.core.data.epg.EpgConverter;
import co.cytero.core.data.epg.EpgHistory;
import co.cytero.core.data.epg.EpgSourceFactory;
import co.cytero.core.data.epg.TimelineProvider;
import co.cytero.core.data.network.CommonPipelines;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.platform.TimeDateFormatter;
import co.cytero.core.data.platform.TimeProvider;
import co.cytero.extenstions.rx2.GlobalDisposable;
import co.cytero.tvapp.ui.viewmodel.epg.ChannelsViewDataConverter;
import co.cytero.videoapp.api.CyteroApi;
import co.cytero.videoapp.playback.CastConfigurationProvider;
import co.cytero.videoapp.ui.fragment.actionBar.CastButtonStatusHolder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class EpgModule {

    @Provides
    @Singleton
    public static EpgApiService provideEpgApiService(Context context, CyteroApi cyteroApi, MicrositeProvider micrositeProvider,
                                                     CommonPipelines commonPipelines) {
        return new EpgApiService(context, cyteroApi, micrositeProvider, commonPipelines);
    }

    /**
     * EpgConverter and ChannelsViewDataConverter both take StringResources but are separate
     * singletons.
     */
    @Provides
    @Singleton
    public static EpgConverter provideEpgConverter(StringResources stringResources) {
        return new EpgConverter(stringResources);
    }

    /**
     * TimelineProvider pairs the time source with the schedulers; it is the only binding in this
     * module that takes SchedulersSet.
     */
    @Provides
    @Singleton
    public static TimelineProvider provideTimelineProvider(TimeProvider timeProvider, SchedulersSet schedulersSet) {
        return new TimelineProvider(timeProvider, schedulersSet);
    }

    /**
     * Shares the singleton EpgApiService with EpgHistory, so both read through one service
     * instance.
     */
    @Provides
    @Singleton
    public static EpgSourceFactory provideEpgSourceFactory(EpgApiService epgApiService, TimelineProvider timelineProvider,
                                                           EpgConverter epgConverter) {
        return new EpgSourceFactory(epgApiService, timelineProvider, epgConverter);
    }

    @Provides
    @Singleton
    public static EpgHistory provideEpgHistory(EpgApiService epgApiService, GlobalDisposable disposables) {
        return new EpgHistory(epgApiService, disposables);
    }

    @Provides
    @Singleton
    public static ChannelsViewDataConverter provideChannelsConverter(StringResources stringResources,
                                                                     TimeDateFormatter timeDateFormatter) {
        return new ChannelsViewDataConverter(stringResources, timeDateFormatter);
    }

    /**
     * isEnabled is read once, when the holder is built. Because the binding is a singleton, later
     * changes in the cast configuration are not picked up through this constructor argument.
     */
    @Provides
    @Singleton
    public static CastButtonStatusHolder provideCastEnableStatusHolder(CastConfigurationProvider castConfigurationProvider) {
        return new CastButtonStatusHolder(castConfigurationProvider.isEnabled());
    }
}
