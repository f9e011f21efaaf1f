/*
 * Makes CreateContactUseCase instances from a user repository supplied by a single stored
 * provider, either through get() or via the static newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateContactUseCase_Factory implements Factory<CreateContactUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public CreateContactUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // There is no caching: each call resolves the repository and returns a distinct use case.
    return newInstance(userRepoProvider.get());
  }

  public static CreateContactUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new CreateContactUseCase_Factory(userRepoProvider);
  }

  public static CreateContactUseCase newInstance(UserRepositoryInterface userRepo) {
    return new CreateContactUseCase(userRepo);
  }
}
