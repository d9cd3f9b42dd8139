/*
 * Exposes PlaybackModule.provideActivityLifecycleHolder as a factory. The binding takes no
 * dependencies, so create() returns one shared factory from the lazily initialized InstanceHolder.
 * Each get() still asks the module for a new, null-checked holder, so keeping a single holder
 * depends on the @Singleton scope declared on the module method, not on this class.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.playback.data.PlaybackActivityLifecycleHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackModule_ProvideActivityLifecycleHolderFactory implements Factory<PlaybackActivityLifecycleHolder> {
  @Override
  public PlaybackActivityLifecycleHolder get() {
    return provideActivityLifecycleHolder();
  }

  public static PlaybackModule_ProvideActivityLifecycleHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackActivityLifecycleHolder provideActivityLifecycleHolder() {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideActivityLifecycleHolder());
  }

  private static final class InstanceHolder {
    private static final PlaybackModule_ProvideActivityLifecycleHolderFactory INSTANCE = new PlaybackModule_ProvideActivityLifecycleHolderFactory();
  }
}
