/*
 * Dagger members injector for WelcomeActivity that keeps one provider per injected field. On
 * injectMembers it takes a value from each provider and writes it into the activity. The
 * orientation repository goes through the base activity's injector, while the remote config and
 * the touch exploration provider are assigned straight to the activity's package-visible fields.
 * WelcomeActivity.onCreate triggers this through the app component before super.onCreate runs.
 */
package co.cytero.videoapp;

import co.cytero.core.BaseActivity_MembersInjector;
import co.cytero.core.data.platform.TouchExplorationStateProvider;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.repositories.IOrientationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<IOrientationRepository> orientationRepositoryProvider;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<TouchExplorationStateProvider> touchExplorationStateProvider;

  public WelcomeActivity_MembersInjector(Provider<IOrientationRepository> orientationRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider) {
    this.orientationRepositoryProvider = orientationRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.touchExplorationStateProvider = touchExplorationStateProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<IOrientationRepository> orientationRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<TouchExplorationStateProvider> touchExplorationStateProvider) {
    return new WelcomeActivity_MembersInjector(orientationRepositoryProvider, remoteConfigProvider, touchExplorationStateProvider);
  }

  /**
   * Fills the base class field first and then this class's two fields; each provider is asked once
   * per call.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectOrientationRepository(instance, orientationRepositoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectTouchExplorationStateProvider(instance, touchExplorationStateProvider.get());
  }

  public static void injectRemoteConfig(WelcomeActivity instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTouchExplorationStateProvider(WelcomeActivity instance,
      TouchExplorationStateProvider touchExplorationStateProvider) {
    instance.touchExplorationStateProvider = touchExplorationStateProvider;
  }
}
