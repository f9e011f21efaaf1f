/*
 * Builds MoreViewModel instances from two stored providers. get reads each provider once per call
 * and delegates to newInstance, which calls the MoreViewModel constructor. create and the
 * constructor take the same arguments in the same order.
 */
package com.belraro.ecards.view.more;

import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.appbase.domain.use_case.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public MoreViewModel_Factory(Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    // The authentication use case is read before the login use case, matching the order of the
    // view model's constructor parameters.
    return newInstance(isAuthenticatedUseCaseProvider.get(), loginUseCaseProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new MoreViewModel_Factory(isAuthenticatedUseCaseProvider, loginUseCaseProvider);
  }

  public static MoreViewModel newInstance(IsAuthenticatedUseCase isAuthenticatedUseCase,
      LoginUseCase loginUseCase) {
    // Callable directly with resolved dependencies, and then it skips the providers entirely.
    return new MoreViewModel(isAuthenticatedUseCase, loginUseCase);
  }
}
