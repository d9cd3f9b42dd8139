/*
 * Puts a closed-captions manager into an ExoPlayerContainer's field. injectMembers asks the
 * provider for a manager when injection happens, not when the injector is built, and passes it to
 * the static setter. That setter can also be called directly with a chosen manager.
 */
package co.cytero.common.playback;

import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoPlayerContainer_MembersInjector implements MembersInjector<ExoPlayerContainer> {
  private final Provider<ClosedCaptionsManager> closedCaptionManagerProvider;

  public ExoPlayerContainer_MembersInjector(
      Provider<ClosedCaptionsManager> closedCaptionManagerProvider) {
    this.closedCaptionManagerProvider = closedCaptionManagerProvider;
  }

  public static MembersInjector<ExoPlayerContainer> create(
      Provider<ClosedCaptionsManager> closedCaptionManagerProvider) {
    return new ExoPlayerContainer_MembersInjector(closedCaptionManagerProvider);
  }

  @Override
  public void injectMembers(ExoPlayerContainer instance) {
    injectClosedCaptionManager(instance, closedCaptionManagerProvider.get());
  }

  public static void injectClosedCaptionManager(ExoPlayerContainer instance,
      ClosedCaptionsManager closedCaptionManager) {
    // This is a direct field write, so the field must stay non-private for the assignment to
    // compile.
    instance.closedCaptionManager = closedCaptionManager;
  }
}
