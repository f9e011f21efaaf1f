/*
 * Builds EditContactViewModel instances for Dagger from three held providers, one each for the
 * delete, update and load-details contact use cases. get() pulls a value from each provider and
 * hands all three to newInstance, which calls the view model constructor. create is a static route
 * to the same factory.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact;

import agi.appbase.domain.use_case.DeleteContactUseCase;
import agi.appbase.domain.use_case.LoadContactDetailsUseCase;
import agi.appbase.domain.use_case.UpdateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditContactViewModel_Factory implements Factory<EditContactViewModel> {
  /**
   * The providers are stored rather than resolved here, so no use case is obtained until get()
   * runs.
   */
  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;

  private final Provider<LoadContactDetailsUseCase> loadContactDetailsUseCaseProvider;

  public EditContactViewModel_Factory(
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<LoadContactDetailsUseCase> loadContactDetailsUseCaseProvider) {
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.updateContactUseCaseProvider = updateContactUseCaseProvider;
    this.loadContactDetailsUseCaseProvider = loadContactDetailsUseCaseProvider;
  }

  @Override
  public EditContactViewModel get() {
    // The arguments are fetched in constructor order: delete, update, load. Each of the three
    // types differs, so a swapped argument would fail to compile rather than be wired wrongly.
    return newInstance(deleteContactUseCaseProvider.get(), updateContactUseCaseProvider.get(), loadContactDetailsUseCaseProvider.get());
  }

  public static EditContactViewModel_Factory create(
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<LoadContactDetailsUseCase> loadContactDetailsUseCaseProvider) {
    return new EditContactViewModel_Factory(deleteContactUseCaseProvider, updateContactUseCaseProvider, loadContactDetailsUseCaseProvider);
  }

  /**
   * This lets callers that already hold the three use cases build the view model without going
   * through providers.
   */
  public static EditContactViewModel newInstance(DeleteContactUseCase dcuc,
      UpdateContactUseCase ucuc, LoadContactDetailsUseCase lcduc) {
    return new EditContactViewModel(dcuc, ucuc, lcduc);
  }
}
