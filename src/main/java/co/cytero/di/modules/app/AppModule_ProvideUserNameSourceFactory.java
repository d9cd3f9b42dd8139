/*
 * Supplies AppModule's UserNameSource with no inputs, returning the same factory from every
 * create() call.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.profile.UserNameSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserNameSourceFactory implements Factory<UserNameSource> {
  @Override
  public UserNameSource get() {
    return provideUserNameSource();
  }

  public static AppModule_ProvideUserNameSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNameSource provideUserNameSource() {
    // Calls AppModule on every invocation and fails fast if it returns null, so any scoping or
    // reuse must come from outside this class.
    return Preconditions.checkNotNullFromProvides(AppModule.provideUserNameSource());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideUserNameSourceFactory INSTANCE = new AppModule_ProvideUserNameSourceFactory();
  }
}
