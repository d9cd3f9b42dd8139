package co.cytero.di.modules.app;

import co.cytero.core.data.playback.ads.BindableAdViewProviderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideBindableAdViewProvider2Factory implements Factory<BindableAdViewProviderWrapper> {
  @Override
  public BindableAdViewProviderWrapper get() {
    return provideBindableAdViewProvider2();
  }

  public static PlaybackModule_ProvideBindableAdViewProvider2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindableAdViewProviderWrapper provideBindableAdViewProvider2() {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideBindableAdViewProvider2());
  }

  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideBindableAdViewProvider2Factory INSTANCE = new PlaybackModule_ProvideBindableAdViewProvider2Factory();
  }
}
