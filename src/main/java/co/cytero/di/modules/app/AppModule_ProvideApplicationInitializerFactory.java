/*
 * Supplies an ApplicationInitializer from eight dependencies: remote config, auth service, data
 * repository, consumer provider, subscription repository, notification topics subscriber, Didomi
 * provider and lock icon service. get() resolves each from its Provider and passes them, in that
 * fixed order, to the static provideApplicationInitializer. That method delegates to
 * AppModule.provideApplicationInitializer and rejects a null result. No instance is cached, so
 * every get() call repeats the resolution and asks the module again.
 */
package co.cytero.di.modules.app;

import co.cytero.common.data.IDataRepository;
import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.auth.AuthService;
import co.cytero.core.data.video.LockIconEnabledService;
import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.powr.notifications.NotificationTopicsSubscriber;
import tv.powr.privacy.didomi.DidomiProvider;

public final class AppModule_ProvideApplicationInitializerFactory implements Factory<ApplicationInitializer> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * This Provider yields a ConsumerProvider instance. get() unwraps one level before passing it
   * on.
   */
  private final Provider<ConsumerProvider> consumerProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<NotificationTopicsSubscriber> notificationTopicsSubscriberProvider;

  /**
   * Holds the Provider for DidomiProvider. The module receives the resolved instance as its
   * didomiInitializer parameter.
   */
  private final Provider<DidomiProvider> didomiInitializerProvider;

  /**
   * LockIconEnabledService is also needed by the purchase service factory. Whether both receive
   * the same instance depends on how the graph binds it.
   */
  private final Provider<LockIconEnabledService> lockIconEnabledServiceProvider;

  /**
   * The eight Providers all have distinct types, so an argument in the wrong position fails to
   * compile instead of silently swapping dependencies.
   */
  public AppModule_ProvideApplicationInitializerFactory(
      Provider<IRemoteConfig> remoteConfigProvider, Provider<AuthService> authServiceProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NotificationTopicsSubscriber> notificationTopicsSubscriberProvider,
      Provider<DidomiProvider> didomiInitializerProvider,
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.authServiceProvider = authServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.consumerProvider = consumerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.notificationTopicsSubscriberProvider = notificationTopicsSubscriberProvider;
    this.didomiInitializerProvider = didomiInitializerProvider;
    this.lockIconEnabledServiceProvider = lockIconEnabledServiceProvider;
  }

  @Override
  public ApplicationInitializer get() {
    // All eight get() calls finish before the module method runs. If any Provider throws,
    // construction stops before AppModule receives any argument.
    return provideApplicationInitializer(remoteConfigProvider.get(), authServiceProvider.get(), dataRepositoryProvider.get(), consumerProvider.get(), subscriptionRepositoryProvider.get(), notificationTopicsSubscriberProvider.get(), didomiInitializerProvider.get(), lockIconEnabledServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static AppModule_ProvideApplicationInitializerFactory create(
      Provider<IRemoteConfig> remoteConfigProvider, Provider<AuthService> authServiceProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ConsumerProvider> consumerProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<NotificationTopicsSubscriber> notificationTopicsSubscriberProvider,
      Provider<DidomiProvider> didomiInitializerProvider,
      Provider<LockIconEnabledService> lockIconEnabledServiceProvider) {
    return new AppModule_ProvideApplicationInitializerFactory(remoteConfigProvider, authServiceProvider, dataRepositoryProvider, consumerProvider, subscriptionRepositoryProvider, notificationTopicsSubscriberProvider, didomiInitializerProvider, lockIconEnabledServiceProvider);
  }

  /**
   * Takes already resolved instances, so it can be called without any Provider, for example when
   * the graph has the values in hand.
   */
  public static ApplicationInitializer provideApplicationInitializer(IRemoteConfig remoteConfig,
      AuthService authService, IDataRepository dataRepository, ConsumerProvider consumerProvider,
      ISubscriptionRepository subscriptionRepository,
      NotificationTopicsSubscriber notificationTopicsSubscriber, DidomiProvider didomiInitializer,
      LockIconEnabledService lockIconEnabledService) {
    // A null from the module method becomes an exception here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.provideApplicationInitializer(remoteConfig, authService, dataRepository, consumerProvider, subscriptionRepository, notificationTopicsSubscriber, didomiInitializer, lockIconEnabledService));
  }
}
