/*
 * Passes an Android Context into PlaybackModule.provideSystemCaptionSettingProvider to obtain the
 * SystemCaptionsSettingProvider. get() fetches the Context from its Provider on each call and
 * forwards it; create() and the constructor only store that Provider.
 */
package co.cytero.di.modules.app;

import android.content.Context;

import co.cytero.core.data.playback.closedcaptions.SystemCaptionsSettingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideSystemCaptionSettingProviderFactory implements Factory<SystemCaptionsSettingProvider> {
  /**
   * Which kind of Context arrives depends on the binding given to create(); this class does not
   * check it.
   */
  private final Provider<Context> contextProvider;

  public PlaybackModule_ProvideSystemCaptionSettingProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemCaptionsSettingProvider get() {
    return provideSystemCaptionSettingProvider(contextProvider.get());
  }

  public static PlaybackModule_ProvideSystemCaptionSettingProviderFactory create(
      Provider<Context> contextProvider) {
    return new PlaybackModule_ProvideSystemCaptionSettingProviderFactory(contextProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static SystemCaptionsSettingProvider provideSystemCaptionSettingProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideSystemCaptionSettingProvider(context));
  }
}
