/*
 * Binds one CommonPipelines per singleton-scoped component, constructed from the injected
 * SchedulersSet.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.network.CommonPipelines;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public final class NetworkModule {

    @Provides
    @Singleton
    public static CommonPipelines provideCommonPipelines(SchedulersSet schedulersSet) {
        return new CommonPipelines(schedulersSet);
    }
}
