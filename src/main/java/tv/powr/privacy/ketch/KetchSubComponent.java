/*
 * Dagger subcomponent that injects the TV KetchFragment using KetchScreenModule and is obtained
 * through its Factory.
 */
package tv.powr.privacy.ketch;

import dagger.Subcomponent;

import tv.powr.privacy.ketch.ui.tv.KetchFragment;

@Subcomponent(modules = KetchScreenModule.class)
public interface KetchSubComponent {
  void inject(KetchFragment fragment);

  @Subcomponent.Factory
  interface Factory {
    KetchSubComponent create();
  }
}
