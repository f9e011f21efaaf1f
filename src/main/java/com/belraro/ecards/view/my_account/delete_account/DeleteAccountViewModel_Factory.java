/*
 * Supplies DeleteAccountViewModel instances to Dagger from four stored providers. get() resolves
 * the user lookup, account deletion, logout and event reporting dependencies in that order and
 * hands them to newInstance(). create() wraps the constructor, and newInstance() builds the view
 * model directly from ready instances.
 */
package com.belraro.ecards.view.my_account.delete_account;

import agi.appbase.domain.use_case.DeleteAccountUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LogoutUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  /**
   * Each field is a provider rather than a value, so every get() call asks the provider again.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  /**
   * Only stores the four providers and resolves nothing, so a factory can be built before its
   * dependencies are available.
   */
  public DeleteAccountViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // A new DeleteAccountViewModel is built on every call. The argument order follows the view
    // model constructor, and changing that constructor means updating this line and newInstance().
    return newInstance(getUserUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * Static factory method that behaves exactly like the public constructor.
   */
  public static DeleteAccountViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new DeleteAccountViewModel_Factory(getUserUseCaseProvider, deleteAccountUseCaseProvider, logoutUseCaseProvider, eventReportingServiceProvider);
  }

  public static DeleteAccountViewModel newInstance(GetUserUseCase getUserUseCase,
      DeleteAccountUseCase deleteAccountUseCase, LogoutUseCase logoutUseCase,
      EventReportingService eventReportingService) {
    // Forwards its arguments unchanged to the view model constructor.
    return new DeleteAccountViewModel(getUserUseCase, deleteAccountUseCase, logoutUseCase, eventReportingService);
  }
}
