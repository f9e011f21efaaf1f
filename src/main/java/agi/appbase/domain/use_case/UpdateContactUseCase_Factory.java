/*
 * Produces UpdateContactUseCase objects for Dagger from a single user repository provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactUseCase_Factory implements Factory<UpdateContactUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  /**
   * The provider is kept without being resolved, so the repository is only requested once get()
   * runs.
   */
  public UpdateContactUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static UpdateContactUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new UpdateContactUseCase_Factory(userRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; get() also ends here.
   */
  public static UpdateContactUseCase newInstance(UserRepositoryInterface uri) {
    return new UpdateContactUseCase(uri);
  }
}
