/*
 * Makes DeleteContactUseCase objects from a user repository taken from the provider held in its
 * only field.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteContactUseCase_Factory implements Factory<DeleteContactUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public DeleteContactUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Resolves the repository and builds a fresh use case on each call, so instances are never
    // shared through this factory.
    return newInstance(userRepoProvider.get());
  }

  public static DeleteContactUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new DeleteContactUseCase_Factory(userRepoProvider);
  }

  public static DeleteContactUseCase newInstance(UserRepositoryInterface userRepo) {
    return new DeleteContactUseCase(userRepo);
  }
}
