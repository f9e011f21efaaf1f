/*
 * Makes LoadContactDetailsUseCase objects for Dagger, holding a UserRepositoryInterface provider
 * that get resolves before passing the repository to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadContactDetailsUseCase_Factory implements Factory<LoadContactDetailsUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public LoadContactDetailsUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * The provider is consulted on each call rather than once at construction, so the repository can
   * differ between calls if the provider returns different ones.
   */
  @Override
  public LoadContactDetailsUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static LoadContactDetailsUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new LoadContactDetailsUseCase_Factory(userRepoProvider);
  }

  public static LoadContactDetailsUseCase newInstance(UserRepositoryInterface userRepo) {
    return new LoadContactDetailsUseCase(userRepo);
  }
}
