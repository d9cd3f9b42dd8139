/*
 * Fills the public analytics field of an EpgStateHandler. injectMembers takes one EpgAnalytics
 * from the provider per call and passes it to the static injectAnalytics, which only writes the
 * field and also works on its own.
 */
package co.cytero.videoapp.ui.fragment.epg;

import co.cytero.core.analytics.EpgAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgStateHandler_MembersInjector implements MembersInjector<EpgStateHandler> {
  private final Provider<EpgAnalytics> analyticsProvider;

  public EpgStateHandler_MembersInjector(Provider<EpgAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EpgStateHandler> create(Provider<EpgAnalytics> analyticsProvider) {
    return new EpgStateHandler_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(EpgStateHandler instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(EpgStateHandler instance, EpgAnalytics analytics) {
    instance.analytics = analytics;
  }
}
