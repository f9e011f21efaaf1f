/*
 * Makes ChangePasswordUseCase objects whose only dependency is a user repository, drawn from a
 * provider kept in a final field.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public ChangePasswordUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Resolves the repository anew and constructs a fresh use case per call; the factory keeps no
    // instance of its own.
    return newInstance(userRepoProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new ChangePasswordUseCase_Factory(userRepoProvider);
  }

  public static ChangePasswordUseCase newInstance(UserRepositoryInterface userRepo) {
    return new ChangePasswordUseCase(userRepo);
  }
}
