/*
 * Supplies the app-wide MicrositeProvider to the Dagger graph by calling the static AppModule
 * method, with no inputs of its own and one shared factory instance.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.MicrositeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMicrositeProviderFactory implements Factory<MicrositeProvider> {
  @Override
  public MicrositeProvider get() {
    return provideMicrositeProvider();
  }

  public static AppModule_ProvideMicrositeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MicrositeProvider provideMicrositeProvider() {
    // Rejects a null result from the module method with an exception, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideMicrositeProvider());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMicrositeProviderFactory INSTANCE = new AppModule_ProvideMicrositeProviderFactory();
  }
}
