/*
 * Exposes AppModule.provideClosedCaptionsManager as an input-free Dagger Factory; create() hands
 * back the one instance held by InstanceHolder.
 */
package co.cytero.di.modules.app;

import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideClosedCaptionsManagerFactory implements Factory<ClosedCaptionsManager> {
  @Override
  public ClosedCaptionsManager get() {
    return provideClosedCaptionsManager();
  }

  public static AppModule_ProvideClosedCaptionsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null manager surfaces as an exception
   * here.
   */
  public static ClosedCaptionsManager provideClosedCaptionsManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideClosedCaptionsManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideClosedCaptionsManagerFactory INSTANCE = new AppModule_ProvideClosedCaptionsManagerFactory();
  }
}
