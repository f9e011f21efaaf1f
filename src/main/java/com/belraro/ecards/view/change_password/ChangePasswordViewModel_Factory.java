/*
 * Builds ChangePasswordViewModel instances for Dagger from providers of the user lookup, login and
 * password-change use cases. The constructor stores the three providers. get resolves each one on
 * every call and passes the values, in the view model's constructor order, to newInstance.
 */
package com.belraro.ecards.view.change_password;

import agi.appbase.domain.use_case.ChangePasswordUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers rather than values are kept, so resolution waits until get runs.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call yields a fresh view model; the providers are queried in the order user, login,
    // change password.
    return newInstance(getUserUseCaseProvider.get(), loginUseCaseProvider.get(), changePasswordUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor and adds no validation of its arguments.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(getUserUseCaseProvider, loginUseCaseProvider, changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(GetUserUseCase getUserUseCase,
      LoginUseCase loginUseCase, ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(getUserUseCase, loginUseCase, changePasswordUseCase);
  }
}
