/*
 * Builds ContactsAndRemindersViewModel instances for Dagger from a single provider of the
 * contact-loading use case. get resolves that provider on each call and passes the value to
 * newInstance, which calls the constructor.
 */
package com.belraro.ecards.view.contacts_reminders;

import agi.appbase.domain.use_case.LoadContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAndRemindersViewModel_Factory implements Factory<ContactsAndRemindersViewModel> {
  private final Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

  public ContactsAndRemindersViewModel_Factory(
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    this.loadContactsUseCaseProvider = loadContactsUseCaseProvider;
  }

  @Override
  public ContactsAndRemindersViewModel get() {
    // No view model is cached, so two calls give two separate instances.
    return newInstance(loadContactsUseCaseProvider.get());
  }

  public static ContactsAndRemindersViewModel_Factory create(
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider) {
    return new ContactsAndRemindersViewModel_Factory(loadContactsUseCaseProvider);
  }

  public static ContactsAndRemindersViewModel newInstance(
      LoadContactsUseCase loadContactsUseCase) {
    return new ContactsAndRemindersViewModel(loadContactsUseCase);
  }
}
