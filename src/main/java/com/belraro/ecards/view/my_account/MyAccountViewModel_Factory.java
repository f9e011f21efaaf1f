/*
 * Builds MyAccountViewModel instances for Dagger from six providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get() runs.
 * get() then pulls one value from each provider in a fixed order and passes them to newInstance().
 * create() is a static wrapper around the constructor. newInstance() calls the view model
 * constructor directly, so a caller that already holds the six dependencies can skip the
 * providers.
 */
package com.belraro.ecards.view.my_account;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;
import agi.appbase.domain.use_case.LoginUseCase;
import agi.appbase.domain.use_case.LogoutUseCase;
import agi.appbase.domain.use_case.PurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Providers are kept instead of resolved values, so every get() call asks each provider afresh.
   * Whether the same dependency object comes back depends on how that provider is scoped.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Only assigns the fields, so building the factory has no side effects and does no lookups.
   */
  public MyAccountViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Each call creates a new MyAccountViewModel. The argument order must match the view model
    // constructor: user lookup, account info, logout, login, purchase, then resources.
    return newInstance(getUserUseCaseProvider.get(), loadUserAccountInfoUseCaseProvider.get(), logoutUseCaseProvider.get(), loginUseCaseProvider.get(), purchaseUseCaseProvider.get(), resourceServiceProvider.get());
  }

  /**
   * Static entry point that returns a fresh factory around the given providers, doing the same as
   * calling the constructor.
   */
  public static MyAccountViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new MyAccountViewModel_Factory(getUserUseCaseProvider, loadUserAccountInfoUseCaseProvider, logoutUseCaseProvider, loginUseCaseProvider, purchaseUseCaseProvider, resourceServiceProvider);
  }

  public static MyAccountViewModel newInstance(GetUserUseCase getUserUseCase,
      LoadUserAccountInfoUseCase loadUserAccountInfoUseCase, LogoutUseCase logoutUseCase,
      LoginUseCase loginUseCase, PurchaseUseCase purchaseUseCase,
      ResourceService resourceService) {
    // Passes the arguments straight through without checking them, so the view model receives
    // exactly what the caller supplied.
    return new MyAccountViewModel(getUserUseCase, loadUserAccountInfoUseCase, logoutUseCase, loginUseCase, purchaseUseCase, resourceService);
  }
}
