/*
 * Supplies the call adapter factory from RetrofitModule on demand. Both get and the static
 * provideCallAdapterFactory build it through RetrofitModule and throw NullPointerException on a
 * null result. The class holds no state, so create hands out one shared instance.
 */
package co.cytero.di.modules.app.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory();
  }

  public static RetrofitModule_ProvideCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideCallAdapterFactory());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call; the JVM initializes a class once, so every caller gets this
     * same object.
     */
    private static final RetrofitModule_ProvideCallAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideCallAdapterFactoryFactory();
  }
}
