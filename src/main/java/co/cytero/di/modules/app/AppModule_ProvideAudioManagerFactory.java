/*
 * Exposes AppModule.provideAudioManager as a Dagger Factory, reading a Context from the stored
 * provider on each get().
 */
package co.cytero.di.modules.app;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here; every call asks the Context again.
   */
  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(contextProvider);
  }

  /**
   * If getSystemService yields null, checkNotNullFromProvides throws here, so no null AudioManager
   * is handed on.
   */
  public static AudioManager provideAudioManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAudioManager(context));
  }
}
