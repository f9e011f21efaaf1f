/*
 * Turns a user repository provider into UpdateEmailUseCase instances: get() resolves the provider
 * and hands the repository to newInstance, which calls the constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailUseCase_Factory implements Factory<UpdateEmailUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public UpdateEmailUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  /**
   * Only wraps the constructor and resolves nothing, so a failing provider shows up later, on the
   * first get().
   */
  public static UpdateEmailUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new UpdateEmailUseCase_Factory(userRepoProvider);
  }

  public static UpdateEmailUseCase newInstance(UserRepositoryInterface uri) {
    return new UpdateEmailUseCase(uri);
  }
}
