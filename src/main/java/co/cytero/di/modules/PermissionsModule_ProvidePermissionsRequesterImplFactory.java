/*
 * Supplies SelfManagedCodesPermissionsRequester objects through
 * PermissionsModule.providePermissionsRequesterImpl. With no dependencies it needs no fields, so
 * one factory object serves every caller.
 */
package co.cytero.di.modules;

import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsModule_ProvidePermissionsRequesterImplFactory implements Factory<SelfManagedCodesPermissionsRequester> {
  @Override
  public SelfManagedCodesPermissionsRequester get() {
    return providePermissionsRequesterImpl();
  }

  public static PermissionsModule_ProvidePermissionsRequesterImplFactory create() {
    // Hands back the holder's instance instead of building a new factory. The factory keeps no
    // state, so one object is enough.
    return InstanceHolder.INSTANCE;
  }

  public static SelfManagedCodesPermissionsRequester providePermissionsRequesterImpl() {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionsRequesterImpl());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this nested class is first used, which is on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final PermissionsModule_ProvidePermissionsRequesterImplFactory INSTANCE = new PermissionsModule_ProvidePermissionsRequesterImplFactory();
  }
}
