/*
 * Supplies the billing configuration provider for injection through the device module's static
 * method. With no inputs, one shared factory instance serves every create() call.
 */
package tv.powr.core.di.modules.app;

import co.cytero.core.billing.BillingConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideBillingConfigurationProviderFactory implements Factory<BillingConfigurationProvider> {
  @Override
  public BillingConfigurationProvider get() {
    return provideBillingConfigurationProvider();
  }

  public static DeviceModule_ProvideBillingConfigurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingConfigurationProvider provideBillingConfigurationProvider() {
    // Calls the module on each get() and throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideBillingConfigurationProvider());
  }

  /**
   * INSTANCE is made when this holder is first touched, on the first create().
   */
  private static final class InstanceHolder {
    private static final DeviceModule_ProvideBillingConfigurationProviderFactory INSTANCE = new DeviceModule_ProvideBillingConfigurationProviderFactory();
  }
}
