/*
 * Builds LoginUseCase objects from a UserRepositoryInterface provider and a PurchaseUseCase
 * provider. get resolves only the repository; the PurchaseUseCase provider itself is handed on, so
 * the use case decides when, and whether, a PurchaseUseCase is obtained.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public LoginUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    this.userRepoProvider = userRepoProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // PurchaseUseCase_Factory resolves its LoginUseCase at once, so if both factories resolved
    // each other eagerly and their providers pointed at each other, building either one would
    // recurse without end.
    return newInstance(userRepoProvider.get(), purchaseUseCaseProvider);
  }

  public static LoginUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    return new LoginUseCase_Factory(userRepoProvider, purchaseUseCaseProvider);
  }

  public static LoginUseCase newInstance(UserRepositoryInterface userRepo,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    return new LoginUseCase(userRepo, purchaseUseCaseProvider);
  }
}
