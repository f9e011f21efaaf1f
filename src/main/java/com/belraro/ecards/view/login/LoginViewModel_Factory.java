/*
 * Builds LoginViewModel objects for Dagger from a login use case provider and an event reporting
 * service provider. The constructor and create only store them. The get method resolves both
 * providers on every call and passes the values to newInstance, which calls the LoginViewModel
 * constructor.
 */
package com.belraro.ecards.view.login;

import agi.appbase.domain.use_case.LoginUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Fresh lookups per call mean that whether instances are shared depends on the providers'
    // scoping. The argument order matches the constructor's.
    return newInstance(loginUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, eventReportingServiceProvider);
  }

  /**
   * Static path for callers that already have both dependencies.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      EventReportingService eventReportingService) {
    return new LoginViewModel(loginUseCase, eventReportingService);
  }
}
