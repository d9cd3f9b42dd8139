/*
 * Presents the shared SelfManagedCodesPermissionsRequester as a PermissionsResultConsumer. get()
 * takes the requester from its Provider and runs it through
 * PermissionsModule.providePermissionsConsumer, which returns the same object under the consumer
 * type.
 */
package co.cytero.di.modules;

import co.cytero.core.platform.permissions.requester.PermissionsResultConsumer;
import co.cytero.core.platform.permissions.requester.SelfManagedCodesPermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsConsumerFactory implements Factory<PermissionsResultConsumer> {
  private final Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider;

  public PermissionsModule_ProvidePermissionsConsumerFactory(
      Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider) {
    this.selfManagedCodesPermissionsRequesterProvider = selfManagedCodesPermissionsRequesterProvider;
  }

  @Override
  public PermissionsResultConsumer get() {
    // The result is exactly what the requester provider yields. When that provider gives the
    // scoped instance, this consumer and the PermissionsRequester binding are one object.
    return providePermissionsConsumer(selfManagedCodesPermissionsRequesterProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsConsumerFactory create(
      Provider<SelfManagedCodesPermissionsRequester> selfManagedCodesPermissionsRequesterProvider) {
    return new PermissionsModule_ProvidePermissionsConsumerFactory(selfManagedCodesPermissionsRequesterProvider);
  }

  public static PermissionsResultConsumer providePermissionsConsumer(
      SelfManagedCodesPermissionsRequester selfManagedCodesPermissionsRequester) {
    // Static so it can be called directly when a requester is already in hand. The null check
    // throws rather than let a null consumer through.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.providePermissionsConsumer(selfManagedCodesPermissionsRequester));
  }
}
