/*
 * Builds CreateAccountViewModel instances for Dagger from three held providers: the
 * account-creation use case, the login use case and an EventReportingService. On each get() call,
 * one value is drawn from every provider and passed to newInstance, which forwards them to the
 * view model constructor.
 */
package com.belraro.ecards.view.create_account;

import agi.appbase.domain.use_case.CreateAccountUseCase;
import agi.appbase.domain.use_case.LoginUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * The providers are kept unresolved so that creating the factory obtains no dependency.
   */
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public CreateAccountViewModel_Factory(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The argument order must match newInstance: creation use case, login use case, reporting
    // service. Their distinct types let the compiler catch a mix-up.
    return newInstance(createAccountUseCaseProvider.get(), loginUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * This static entry gives the same result as the constructor.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new CreateAccountViewModel_Factory(createAccountUseCaseProvider, loginUseCaseProvider, eventReportingServiceProvider);
  }

  /**
   * This lets callers that already hold all three dependencies construct the view model directly.
   */
  public static CreateAccountViewModel newInstance(CreateAccountUseCase cauc, LoginUseCase luc,
      EventReportingService ers) {
    return new CreateAccountViewModel(cauc, luc, ers);
  }
}
