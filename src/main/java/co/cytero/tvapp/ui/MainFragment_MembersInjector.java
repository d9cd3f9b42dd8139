/*
 * Fills MainFragment's schedulers field from a provider. injectMembers calls the provider each
 * time it runs, so each injection gets whatever the provider hands out then.
 */
package co.cytero.tvapp.ui;

import co.cytero.common.schedulers.SchedulersSet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SchedulersSet> schedulersProvider;

  public MainFragment_MembersInjector(Provider<SchedulersSet> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<SchedulersSet> schedulersProvider) {
    return new MainFragment_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field cannot be private.
   */
  public static void injectSchedulers(MainFragment instance, SchedulersSet schedulers) {
    instance.schedulers = schedulers;
  }
}
