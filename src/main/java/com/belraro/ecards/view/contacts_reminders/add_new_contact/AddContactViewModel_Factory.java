/*
 * Builds AddContactViewModel instances for Dagger. The held provider supplies a
 * CreateContactUseCase on each get() call, and newInstance passes it to the view model's
 * constructor.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact;

import agi.appbase.domain.use_case.CreateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  private final Provider<CreateContactUseCase> createContactUseCaseProvider;

  public AddContactViewModel_Factory(Provider<CreateContactUseCase> createContactUseCaseProvider) {
    this.createContactUseCaseProvider = createContactUseCaseProvider;
  }

  @Override
  public AddContactViewModel get() {
    // The provider is asked again on every call, so whether the use case is shared or new depends
    // on that provider's scope.
    return newInstance(createContactUseCaseProvider.get());
  }

  public static AddContactViewModel_Factory create(
      Provider<CreateContactUseCase> createContactUseCaseProvider) {
    return new AddContactViewModel_Factory(createContactUseCaseProvider);
  }

  public static AddContactViewModel newInstance(CreateContactUseCase ccuc) {
    return new AddContactViewModel(ccuc);
  }
}
