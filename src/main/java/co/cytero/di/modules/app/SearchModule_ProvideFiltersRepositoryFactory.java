/*
 * Resolves StringResources and ConsumerProvider and passes them to
 * SearchModule.provideFiltersRepository to build the FiltersRepository. The factory stores the two
 * Providers and queries them only inside get(). It keeps no result, so singleton reuse has to come
 * from the scoping around it.
 */
package co.cytero.di.modules.app;

import co.cytero.core.data.ConsumerProvider;
import co.cytero.core.data.platform.StringResources;
import co.cytero.core.data.search.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFiltersRepositoryFactory implements Factory<FiltersRepository> {
  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<ConsumerProvider> consumerProvider;

  public SearchModule_ProvideFiltersRepositoryFactory(
      Provider<StringResources> stringResourcesProvider,
      Provider<ConsumerProvider> consumerProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.consumerProvider = consumerProvider;
  }

  /**
   * Each call constructs a new repository, resolving the string resources before the consumer
   * provider.
   */
  @Override
  public FiltersRepository get() {
    return provideFiltersRepository(stringResourcesProvider.get(), consumerProvider.get());
  }

  public static SearchModule_ProvideFiltersRepositoryFactory create(
      Provider<StringResources> stringResourcesProvider,
      Provider<ConsumerProvider> consumerProvider) {
    return new SearchModule_ProvideFiltersRepositoryFactory(stringResourcesProvider, consumerProvider);
  }

  /**
   * A null result throws NullPointerException rather than entering the graph.
   */
  public static FiltersRepository provideFiltersRepository(StringResources stringResources,
      ConsumerProvider consumerProvider) {
    return Preconditions.checkNotNullFromProvides(SearchModule.provideFiltersRepository(stringResources, consumerProvider));
  }
}
