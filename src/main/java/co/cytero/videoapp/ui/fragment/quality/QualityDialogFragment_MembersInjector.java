/*
 * Fills the qualitySource field of a QualityDialogFragment. injectMembers asks the provider for a
 * value each time it runs and hands it to the static injectQualitySource, which writes the field;
 * that method can be used alone when the source is already at hand.
 */
package co.cytero.videoapp.ui.fragment.quality;

import co.cytero.core.data.playback.quality.GlobalQualitiesSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityDialogFragment_MembersInjector implements MembersInjector<QualityDialogFragment> {
  private final Provider<GlobalQualitiesSource> qualitySourceProvider;

  public QualityDialogFragment_MembersInjector(
      Provider<GlobalQualitiesSource> qualitySourceProvider) {
    this.qualitySourceProvider = qualitySourceProvider;
  }

  public static MembersInjector<QualityDialogFragment> create(
      Provider<GlobalQualitiesSource> qualitySourceProvider) {
    return new QualityDialogFragment_MembersInjector(qualitySourceProvider);
  }

  @Override
  public void injectMembers(QualityDialogFragment instance) {
    injectQualitySource(instance, qualitySourceProvider.get());
  }

  public static void injectQualitySource(QualityDialogFragment instance,
      GlobalQualitiesSource qualitySource) {
    instance.qualitySource = qualitySource;
  }
}
