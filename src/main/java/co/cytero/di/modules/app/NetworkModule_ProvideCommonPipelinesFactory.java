/*
 * Builds CommonPipelines for injection by resolving a SchedulersSet and calling
 * NetworkModule.provideCommonPipelines, then null-checking the result.
 */
package co.cytero.di.modules.app;

import co.cytero.common.schedulers.SchedulersSet;
import co.cytero.core.data.network.CommonPipelines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCommonPipelinesFactory implements Factory<CommonPipelines> {
  private final Provider<SchedulersSet> schedulersSetProvider;

  public NetworkModule_ProvideCommonPipelinesFactory(
      Provider<SchedulersSet> schedulersSetProvider) {
    this.schedulersSetProvider = schedulersSetProvider;
  }

  @Override
  public CommonPipelines get() {
    // This class creates a new CommonPipelines on every get(); the single shared instance promised
    // by @Singleton on the module method has to come from whoever holds this factory, not from
    // this class.
    return provideCommonPipelines(schedulersSetProvider.get());
  }

  public static NetworkModule_ProvideCommonPipelinesFactory create(
      Provider<SchedulersSet> schedulersSetProvider) {
    return new NetworkModule_ProvideCommonPipelinesFactory(schedulersSetProvider);
  }

  public static CommonPipelines provideCommonPipelines(SchedulersSet schedulersSet) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCommonPipelines(schedulersSet));
  }
}
