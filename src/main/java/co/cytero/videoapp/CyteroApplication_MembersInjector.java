/*
 * A Dagger MembersInjector that sets the application's remoteConfig field from its provider when
 * injectMembers runs. create() and the static injectRemoteConfig let the value be supplied through
 * a factory or set directly.
 */
package co.cytero.videoapp;

import co.cytero.videoapp.remote.config.IRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyteroApplication_MembersInjector implements MembersInjector<CyteroApplication> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  public CyteroApplication_MembersInjector(Provider<IRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<CyteroApplication> create(
      Provider<IRemoteConfig> remoteConfigProvider) {
    return new CyteroApplication_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(CyteroApplication instance) {
    // The provider is read at injection time.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectRemoteConfig(CyteroApplication instance, IRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
