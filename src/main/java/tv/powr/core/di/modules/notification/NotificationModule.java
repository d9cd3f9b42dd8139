/*
 * Declares the binding for the notification topics subscriber. @Singleton makes the component keep
 * one instance, built from the global disposable, the microsite provider and the schedulers.
 */
package tv.powr.core.di.modules.notification;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.powr.notifications.NotificationTopicsSubscriber;

@Module
public final class NotificationModule {

    @Provides
    @Singleton
    public static NotificationTopicsSubscriber provideNotificationTopicsSubscriber(GlobalDisposable disposables,
                                                                                   MicrositeProvider micrositeProvider,
                                                                                   StringResources stringResources,
                                                                                   SchedulersSet schedulersSet) {
        // The subscriber adds its topic work to the global disposable, so that work is not tied to
        // any screen's lifetime.
        return new NotificationTopicsSubscriber(disposables, micrositeProvider, schedulersSet);
    }
}
