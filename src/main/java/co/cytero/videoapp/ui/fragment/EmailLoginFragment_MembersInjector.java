/*
 * Sets the one injected field of an EmailLoginFragment, its AuthInteractorPhone, from a Dagger
 * provider. injectMembers fetches a value from the provider on each call and assigns it through
 * the static injectAuthInteractorPhone, which can also be called alone.
 */
package co.cytero.videoapp.ui.fragment;

import co.cytero.videoapp.domain.auth.AuthInteractorPhone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<AuthInteractorPhone> authInteractorPhoneProvider;

  public EmailLoginFragment_MembersInjector(
      Provider<AuthInteractorPhone> authInteractorPhoneProvider) {
    this.authInteractorPhoneProvider = authInteractorPhoneProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(
      Provider<AuthInteractorPhone> authInteractorPhoneProvider) {
    return new EmailLoginFragment_MembersInjector(authInteractorPhoneProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    injectAuthInteractorPhone(instance, authInteractorPhoneProvider.get());
  }

  public static void injectAuthInteractorPhone(EmailLoginFragment instance,
      AuthInteractorPhone authInteractorPhone) {
    // A plain field write, so the fragment's field cannot be private.
    instance.authInteractorPhone = authInteractorPhone;
  }
}
