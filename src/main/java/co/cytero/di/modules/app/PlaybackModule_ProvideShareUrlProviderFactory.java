/*
 * Creates the ShareUrlProvider by passing a StringResources instance to
 * PlaybackModule.provideShareUrlProvider. The stored Provider is read only when get() runs, and
 * each get() makes a fresh module call rather than returning a cached result.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.video.ShareUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaybackModule_ProvideShareUrlProviderFactory implements Factory<ShareUrlProvider> {
  private final Provider<StringResources> stringResourcesProvider;

  public PlaybackModule_ProvideShareUrlProviderFactory(
      Provider<StringResources> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ShareUrlProvider get() {
    return provideShareUrlProvider(stringResourcesProvider.get());
  }

  public static PlaybackModule_ProvideShareUrlProviderFactory create(
      Provider<StringResources> stringResourcesProvider) {
    return new PlaybackModule_ProvideShareUrlProviderFactory(stringResourcesProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, which keeps null out of
   * the graph.
   */
  public static ShareUrlProvider provideShareUrlProvider(StringResources stringResources) {
    return Preconditions.checkNotNullFromProvides(PlaybackModule.provideShareUrlProvider(stringResources));
  }
}
