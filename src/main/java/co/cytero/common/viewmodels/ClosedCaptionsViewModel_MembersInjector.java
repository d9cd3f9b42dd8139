/*
 * Sets the closedCaptionsManager property of a ClosedCaptionsViewModel. Each injectMembers call
 * asks the provider for a manager and writes it through the static setter. Other callers can use
 * that setter with a manager of their own.
 */
package co.cytero.common.viewmodels;

import co.cytero.videoapp.playback.closedcaptions.ClosedCaptionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosedCaptionsViewModel_MembersInjector implements MembersInjector<ClosedCaptionsViewModel> {
  private final Provider<ClosedCaptionsManager> closedCaptionsManagerProvider;

  public ClosedCaptionsViewModel_MembersInjector(
      Provider<ClosedCaptionsManager> closedCaptionsManagerProvider) {
    this.closedCaptionsManagerProvider = closedCaptionsManagerProvider;
  }

  public static MembersInjector<ClosedCaptionsViewModel> create(
      Provider<ClosedCaptionsManager> closedCaptionsManagerProvider) {
    return new ClosedCaptionsViewModel_MembersInjector(closedCaptionsManagerProvider);
  }

  @Override
  public void injectMembers(ClosedCaptionsViewModel instance) {
    injectClosedCaptionsManager(instance, closedCaptionsManagerProvider.get());
  }

  public static void injectClosedCaptionsManager(ClosedCaptionsViewModel instance,
      ClosedCaptionsManager closedCaptionsManager) {
    // Assigns the lateinit property; until this runs, reading it in the view model throws
    // UninitializedPropertyAccessException.
    instance.closedCaptionsManager = closedCaptionsManager;
  }
}
