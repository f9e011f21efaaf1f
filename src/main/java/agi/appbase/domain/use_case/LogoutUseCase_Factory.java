/*
 * Produces LogoutUseCase objects from a UserRepositoryInterface provider and a PurchaseUseCase
 * provider, resolving both on each get and passing them in that order to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public LogoutUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    this.userRepoProvider = userRepoProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Unlike LoginUseCase_Factory, this factory resolves the PurchaseUseCase immediately, so
    // building a LogoutUseCase also obtains a PurchaseUseCase, and PurchaseUseCase_Factory in turn
    // resolves a LoginUseCase.
    return newInstance(userRepoProvider.get(), purchaseUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    return new LogoutUseCase_Factory(userRepoProvider, purchaseUseCaseProvider);
  }

  public static LogoutUseCase newInstance(UserRepositoryInterface userRepo,
      PurchaseUseCase purchaseUseCase) {
    return new LogoutUseCase(userRepo, purchaseUseCase);
  }
}
