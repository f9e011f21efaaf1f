/*
 * Builds LoadContactsUseCase objects: create or the constructor keeps a UserRepositoryInterface
 * provider, and get resolves it and gives the repository to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadContactsUseCase_Factory implements Factory<LoadContactsUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  /**
   * No null check is made on the provider; a null value surfaces as a NullPointerException in get.
   */
  public LoadContactsUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoadContactsUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static LoadContactsUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new LoadContactsUseCase_Factory(userRepoProvider);
  }

  public static LoadContactsUseCase newInstance(UserRepositoryInterface userRepo) {
    return new LoadContactsUseCase(userRepo);
  }
}
