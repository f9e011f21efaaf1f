/*
 * Supplies AutologinUseCase instances from a user repository and a LoginUseCase, each taken from
 * its own provider held in a final field. get() asks both providers again on every call and builds
 * a new use case. newInstance lets a caller pass ready dependencies without going through the
 * providers.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutologinUseCase_Factory implements Factory<AutologinUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public AutologinUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.userRepoProvider = userRepoProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public AutologinUseCase get() {
    // Java evaluates arguments left to right, so the user repository provider is asked before the
    // login provider.
    return newInstance(userRepoProvider.get(), loginUseCaseProvider.get());
  }

  public static AutologinUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new AutologinUseCase_Factory(userRepoProvider, loginUseCaseProvider);
  }

  public static AutologinUseCase newInstance(UserRepositoryInterface userRepo,
      LoginUseCase loginUseCase) {
    return new AutologinUseCase(userRepo, loginUseCase);
  }
}
