/*
 * Dagger factory for ProcessLifecycleHolder with no dependencies; one shared factory comes from a
 * lazy holder, and each get() delegates to AppModule.
 */
package co.cytero.di.modules.app;

import co.cytero.core.ui.ProcessLifecycleHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProcessLifecycleHolderFactory implements Factory<ProcessLifecycleHolder> {
  @Override
  public ProcessLifecycleHolder get() {
    return provideProcessLifecycleHolder();
  }

  public static AppModule_ProvideProcessLifecycleHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessLifecycleHolder provideProcessLifecycleHolder() {
    // A null from the module method causes an exception here instead of a null being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideProcessLifecycleHolder());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideProcessLifecycleHolderFactory INSTANCE = new AppModule_ProvideProcessLifecycleHolderFactory();
  }
}
