/*
 * Constructs CreateAccountUseCase objects from a user repository and a LoginUseCase, each obtained
 * from its own provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public CreateAccountUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.userRepoProvider = userRepoProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Providers are asked left to right, user repository first, then the login use case. Both are
    // fetched again, and a new account use case is built on every call.
    return newInstance(userRepoProvider.get(), loginUseCaseProvider.get());
  }

  public static CreateAccountUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new CreateAccountUseCase_Factory(userRepoProvider, loginUseCaseProvider);
  }

  /**
   * Parameter order matches the use case constructor and must stay aligned with the argument order
   * in get().
   */
  public static CreateAccountUseCase newInstance(UserRepositoryInterface userRepo,
      LoginUseCase loginUseCase) {
    return new CreateAccountUseCase(userRepo, loginUseCase);
  }
}
