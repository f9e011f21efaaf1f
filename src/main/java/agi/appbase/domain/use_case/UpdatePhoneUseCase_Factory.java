/*
 * Builds UpdatePhoneUseCase objects for Dagger from the user repository that a stored provider
 * returns.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneUseCase_Factory implements Factory<UpdatePhoneUseCase> {
  /**
   * Held for the life of the factory and read on every get(), never at construction time.
   */
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public UpdatePhoneUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UpdatePhoneUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static UpdatePhoneUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new UpdatePhoneUseCase_Factory(userRepoProvider);
  }

  /**
   * Skips the provider for callers that already hold a user repository.
   */
  public static UpdatePhoneUseCase newInstance(UserRepositoryInterface uri) {
    return new UpdatePhoneUseCase(uri);
  }
}
