/*
 * Builds ResetPasswordUseCase objects for Dagger by reading the user repository from a stored
 * provider and passing it to the use case constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Asks the provider again on every call and returns a fresh use case, so this class caches
   * nothing.
   */
  @Override
  public ResetPasswordUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new ResetPasswordUseCase_Factory(userRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(UserRepositoryInterface uri) {
    return new ResetPasswordUseCase(uri);
  }
}
