/*
 * Supplies LoadUserAccountInfoUseCase objects by keeping a UserRepositoryInterface provider and,
 * on each get call, resolving it and passing the repository to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserAccountInfoUseCase_Factory implements Factory<LoadUserAccountInfoUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public LoadUserAccountInfoUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoadUserAccountInfoUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static LoadUserAccountInfoUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new LoadUserAccountInfoUseCase_Factory(userRepoProvider);
  }

  /**
   * This is the only place in the class that calls the use case constructor; get goes through it,
   * and a caller that already holds a repository can call it too.
   */
  public static LoadUserAccountInfoUseCase newInstance(UserRepositoryInterface userRepo) {
    return new LoadUserAccountInfoUseCase(userRepo);
  }
}
