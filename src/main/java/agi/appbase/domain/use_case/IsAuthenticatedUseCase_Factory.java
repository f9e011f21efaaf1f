/*
 * Builds IsAuthenticatedUseCase objects by storing a UserRepositoryInterface provider and, on each
 * get, resolving it and handing the repository to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAuthenticatedUseCase_Factory implements Factory<IsAuthenticatedUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public IsAuthenticatedUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public IsAuthenticatedUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static IsAuthenticatedUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new IsAuthenticatedUseCase_Factory(userRepoProvider);
  }

  /**
   * This method is static and needs no provider, so a repository obtained elsewhere can be wired
   * in directly; the result is always a new IsAuthenticatedUseCase.
   */
  public static IsAuthenticatedUseCase newInstance(UserRepositoryInterface userRepo) {
    return new IsAuthenticatedUseCase(userRepo);
  }
}
