/*
 * Has no dependencies, so one factory instance serves every caller, while each get() still goes
 * through the module for a new provider.
 */
package co.cytero.di.modules.paywall;

import co.cytero.videoapp.paywall.expose.dependencies.services.ExternalFunnelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayWallDependenciesModule_ProvideFunnelServiceFactory implements Factory<ExternalFunnelProvider> {
  @Override
  public ExternalFunnelProvider get() {
    return provideFunnelService();
  }

  public static PayWallDependenciesModule_ProvideFunnelServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalFunnelProvider provideFunnelService() {
    return Preconditions.checkNotNullFromProvides(PayWallDependenciesModule.provideFunnelService());
  }

  /**
   * Holder class: INSTANCE is created on first use of create(), during class initialization, which
   * the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final PayWallDependenciesModule_ProvideFunnelServiceFactory INSTANCE = new PayWallDependenciesModule_ProvideFunnelServiceFactory();
  }
}
