/*
 * Builds LoginOptionsViewModel instances for Dagger. The six providers passed to the constructor
 * or to create are stored. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called on its own
 * with dependencies that are already resolved, and then no provider is touched. The parameter
 * order of the constructor, create, newInstance and the view model constructor must stay aligned,
 * because the values are passed by position.
 */
package com.belraro.ecards.view.login.login_options;

import agi.appbase.domain.use_case.CreateAccountUseCase;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.LoginUseCase;
import agi.appbase.domain.use_case.LogoutUseCase;
import agi.dynamicyield.service.EventReportingService;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOptionsViewModel_Factory implements Factory<LoginOptionsViewModel> {
  // Supplies the saved-state handle. Like the other providers, it is read only inside get, never
  // at construction.
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public LoginOptionsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public LoginOptionsViewModel get() {
    // Reads the providers in constructor-parameter order, one get each. Every call builds a new
    // view model wired with whatever the providers return at that moment.
    return newInstance(savedStateProvider.get(), getAppSettingsUseCaseProvider.get(), createAccountUseCaseProvider.get(), loginUseCaseProvider.get(), logoutUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  // Static alternative to the constructor, taking the same arguments in the same order.
  public static LoginOptionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new LoginOptionsViewModel_Factory(savedStateProvider, getAppSettingsUseCaseProvider, createAccountUseCaseProvider, loginUseCaseProvider, logoutUseCaseProvider, eventReportingServiceProvider);
  }

  // Takes resolved dependencies and passes them straight through. get delegates here after reading
  // its providers.
  public static LoginOptionsViewModel newInstance(SavedStateHandle savedState,
      GetAppSettingsUseCase getAppSettingsUseCase, CreateAccountUseCase createAccountUseCase,
      LoginUseCase loginUseCase, LogoutUseCase logoutUseCase,
      EventReportingService eventReportingService) {
    return new LoginOptionsViewModel(savedState, getAppSettingsUseCase, createAccountUseCase, loginUseCase, logoutUseCase, eventReportingService);
  }
}
