/*
 * Sets an AnalyticsRepository's mCyteroApi from a Provider: injectMembers takes one value from the
 * provider and hands it to a static setter that writes the public field.
 */
package co.cytero.common.analytics;

import co.cytero.videoapp.api.CyteroApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsRepository_MembersInjector implements MembersInjector<AnalyticsRepository> {
  private final Provider<CyteroApi> mCyteroApiProvider;

  public AnalyticsRepository_MembersInjector(Provider<CyteroApi> mCyteroApiProvider) {
    this.mCyteroApiProvider = mCyteroApiProvider;
  }

  public static MembersInjector<AnalyticsRepository> create(
      Provider<CyteroApi> mCyteroApiProvider) {
    return new AnalyticsRepository_MembersInjector(mCyteroApiProvider);
  }

  @Override
  public void injectMembers(AnalyticsRepository instance) {
    // This calls get() on every injection, so whether instances share one CyteroApi depends on the
    // provider's scope.
    injectMCyteroApi(instance, mCyteroApiProvider.get());
  }

  public static void injectMCyteroApi(AnalyticsRepository instance, CyteroApi mCyteroApi) {
    instance.mCyteroApi = mCyteroApi;
  }
}
