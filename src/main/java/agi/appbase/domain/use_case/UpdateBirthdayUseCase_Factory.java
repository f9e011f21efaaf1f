/*
 * Gives Dagger a way to build UpdateBirthdayUseCase, fetching the user repository from a provider
 * each time an instance is requested.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBirthdayUseCase_Factory implements Factory<UpdateBirthdayUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public UpdateBirthdayUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Two calls produce two distinct use case objects, though they may share one repository if its
   * provider returns the same one.
   */
  @Override
  public UpdateBirthdayUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static UpdateBirthdayUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new UpdateBirthdayUseCase_Factory(userRepoProvider);
  }

  public static UpdateBirthdayUseCase newInstance(UserRepositoryInterface uri) {
    return new UpdateBirthdayUseCase(uri);
  }
}
