/*
 * Supplies the Ketch repository for injection by resolving Retrofit and passing it to
 * KetchModule.provideRepository, which wraps a Retrofit-made KetchApi.
 */
package tv.powr.privacy.ketch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.powr.privacy.ketch.domain.KetchRepository;

public final class KetchModule_ProvideRepositoryFactory implements Factory<KetchRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public KetchModule_ProvideRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KetchRepository get() {
    // Resolves Retrofit on every call; this factory keeps no instance.
    return provideRepository(retrofitProvider.get());
  }

  public static KetchModule_ProvideRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new KetchModule_ProvideRepositoryFactory(retrofitProvider);
  }

  public static KetchRepository provideRepository(Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(KetchModule.provideRepository(retrofit));
  }
}
