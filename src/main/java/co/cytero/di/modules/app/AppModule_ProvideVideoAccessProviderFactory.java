/*
 * Produces the VideoAccessProvider from a ContentSourceProvider: get() resolves the content source
 * and hands it to AppModule, whose result must not be null.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.video.ContentSourceProvider;
import co.cytero.core.data.video.VideoAccessProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoAccessProviderFactory implements Factory<VideoAccessProvider> {
  private final Provider<ContentSourceProvider> contentSourceProvider;

  public AppModule_ProvideVideoAccessProviderFactory(
      Provider<ContentSourceProvider> contentSourceProvider) {
    this.contentSourceProvider = contentSourceProvider;
  }

  @Override
  public VideoAccessProvider get() {
    // Resolves the ContentSourceProvider on each call and invokes the module method again; no
    // result is held here.
    return provideVideoAccessProvider(contentSourceProvider.get());
  }

  public static AppModule_ProvideVideoAccessProviderFactory create(
      Provider<ContentSourceProvider> contentSourceProvider) {
    return new AppModule_ProvideVideoAccessProviderFactory(contentSourceProvider);
  }

  /**
   * Static entry point usable without a factory instance, for example when the content source is
   * already at hand.
   */
  public static VideoAccessProvider provideVideoAccessProvider(
      ContentSourceProvider contentSourceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideVideoAccessProvider(contentSourceProvider));
  }
}
