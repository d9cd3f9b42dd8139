/*
 * Supplies the notification topics subscriber for injection. It holds providers for the global
 * disposable, the microsite provider, string resources and the schedulers. On get() it resolves
 * each one and passes them, in that order, to NotificationModule's static method.
 */
package tv.powr.core.di.modules.notification;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.MicrositeProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.extenstions.rx2.GlobalDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.notifications.NotificationTopicsSubscriber;

public final class NotificationModule_ProvideNotificationTopicsSubscriberFactory implements Factory<NotificationTopicsSubscriber> {
  /**
   * There is one provider per module parameter, kept in the order get() passes them.
   */
  private final Provider<GlobalDisposable> disposablesProvider;

  private final Provider<MicrositeProvider> micrositeProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public NotificationModule_ProvideNotificationTopicsSubscriberFactory(
      Provider<GlobalDisposable> disposablesProvider, Provider<MicrositeProvider> micrositeProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.micrositeProvider = micrositeProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public NotificationTopicsSubscriber get() {
    // This factory keeps no instance: each call resolves all four providers and runs the module
    // method again.
    return provideNotificationTopicsSubscriber(disposablesProvider.get(), micrositeProvider.get(), stringResourcesProvider.get(), schedulersSetProvider.get());
  }

  public static NotificationModule_ProvideNotificationTopicsSubscriberFactory create(
      Provider<GlobalDisposable> disposablesProvider, Provider<MicrositeProvider> micrositeProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<SchedulersSet> schedulersSetProvider) {
    // Returns a new factory each time.
    return new NotificationModule_ProvideNotificationTopicsSubscriberFactory(disposablesProvider, micrositeProvider, stringResourcesProvider, schedulersSetProvider);
  }

  public static NotificationTopicsSubscriber provideNotificationTopicsSubscriber(
      GlobalDisposable disposables, MicrositeProvider micrositeProvider,
      StringResources stringResources, SchedulersSet schedulersSet) {
    // Throws rather than return null if the module method gives null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideNotificationTopicsSubscriber(disposables, micrositeProvider, stringResources, schedulersSet));
  }
}
