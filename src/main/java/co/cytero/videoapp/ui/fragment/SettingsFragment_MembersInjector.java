/*
 * Fills the dependency fields of a SettingsFragment from ten providers. create or the constructor
 * captures one Provider per dependency. injectMembers later calls get() on each provider in a
 * fixed order and passes the result to a matching static method, which writes the fragment's field
 * directly. Each static method can also be called alone to set a single field. Every injectMembers
 * call runs get() again, so injecting twice can assign different instances unless a provider hands
 * back a shared one.
 */
package co.cytero.videoapp.ui.fragment;

import co.cytero.common.data.subscription.ISubscriptionRepository;
import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.billing.Billing;
import co.cytero.core.data.auth.SessionTypeSource;
import co.cytero.core.data.playback.settings.AutoPlaySettingProvider;
import co.cytero.core.data.playback.settings.PlaybackBackgroundSettingsProvider;
import co.cytero.core.platform.permissions.PermissionsService;
import co.cytero.core.platform.permissions.internal.PermissionsViewModel;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.services.purchase.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the ten final provider references, set once in the constructor and never
 * changed afterwards.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each provider field is read only in injectMembers. None is checked for null, so a null
   * provider fails with a NullPointerException when injection runs, not when this object is built.
   */
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<PlaybackBackgroundSettingsProvider> playbackBackgroundSettingsProvider;

  private final Provider<AutoPlaySettingProvider> autoPlaySettingProvider;

  private final Provider<PermissionsViewModel.Factory> permissionsViewModelFactoryProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<SessionTypeSource> sessionTypeSourceProvider;

  private final Provider<SchedulersSet> schedulersSetProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<Billing> billingProvider;

  /**
   * Every parameter has a distinct generic Provider type, so passing two providers in the wrong
   * positions fails to compile rather than wiring the wrong dependency.
   */
  public SettingsFragment_MembersInjector(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<PlaybackBackgroundSettingsProvider> playbackBackgroundSettingsProvider,
      Provider<AutoPlaySettingProvider> autoPlaySettingProvider,
      Provider<PermissionsViewModel.Factory> permissionsViewModelFactoryProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<SchedulersSet> schedulersSetProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider, Provider<Billing> billingProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.playbackBackgroundSettingsProvider = playbackBackgroundSettingsProvider;
    this.autoPlaySettingProvider = autoPlaySettingProvider;
    this.permissionsViewModelFactoryProvider = permissionsViewModelFactoryProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.sessionTypeSourceProvider = sessionTypeSourceProvider;
    this.schedulersSetProvider = schedulersSetProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.billingProvider = billingProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor and returns the instance
   * under the MembersInjector interface type.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<PlaybackBackgroundSettingsProvider> playbackBackgroundSettingsProvider,
      Provider<AutoPlaySettingProvider> autoPlaySettingProvider,
      Provider<PermissionsViewModel.Factory> permissionsViewModelFactoryProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<SessionTypeSource> sessionTypeSourceProvider,
      Provider<SchedulersSet> schedulersSetProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider, Provider<Billing> billingProvider) {
    return new SettingsFragment_MembersInjector(remoteConfigProvider,
        playbackBackgroundSettingsProvider, autoPlaySettingProvider,
        permissionsViewModelFactoryProvider, permissionsServiceProvider, sessionTypeSourceProvider,
        schedulersSetProvider, subscriptionRepositoryProvider, purchaseServiceProvider,
        billingProvider);
  }

  /**
   * Fields are assigned in declaration order, each get() happening just before its own assignment.
   * If a provider throws partway through, the fields set before it keep their new values and the
   * later ones stay untouched.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPlaybackBackgroundSettingsProvider(instance, playbackBackgroundSettingsProvider.get());
    injectAutoPlaySettingProvider(instance, autoPlaySettingProvider.get());
    injectPermissionsViewModelFactory(instance, permissionsViewModelFactoryProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectSessionTypeSource(instance, sessionTypeSourceProvider.get());
    injectSchedulersSet(instance, schedulersSetProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectBilling(instance, billingProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. The matching field on
   * SettingsFragment therefore has to be non-private and reachable from this package, and the same
   * holds for every other static method below.
   */
  public static void injectRemoteConfig(SettingsFragment instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPlaybackBackgroundSettingsProvider(SettingsFragment instance,
      PlaybackBackgroundSettingsProvider playbackBackgroundSettingsProvider) {
    instance.playbackBackgroundSettingsProvider = playbackBackgroundSettingsProvider;
  }

  public static void injectAutoPlaySettingProvider(SettingsFragment instance,
      AutoPlaySettingProvider autoPlaySettingProvider) {
    instance.autoPlaySettingProvider = autoPlaySettingProvider;
  }

  public static void injectPermissionsViewModelFactory(SettingsFragment instance,
      PermissionsViewModel.Factory permissionsViewModelFactory) {
    instance.permissionsViewModelFactory = permissionsViewModelFactory;
  }

  public static void injectPermissionsService(SettingsFragment instance,
      PermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectSessionTypeSource(SettingsFragment instance,
      SessionTypeSource sessionTypeSource) {
    instance.sessionTypeSource = sessionTypeSource;
  }

  /**
   * As with the other static methods, the value is stored exactly as given, with no null check,
   * and replaces any earlier value.
   */
  public static void injectSchedulersSet(SettingsFragment instance, SchedulersSet schedulersSet) {
    instance.schedulersSet = schedulersSet;
  }

  public static void injectSubscriptionRepository(SettingsFragment instance,
      ISubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPurchaseService(SettingsFragment instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectBilling(SettingsFragment instance, Billing billing) {
    instance.billing = billing;
  }
}
