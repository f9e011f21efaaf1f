/*
 * Produces GetUserUseCase objects: a UserRepositoryInterface provider is held, and get resolves it
 * and forwards the repository to newInstance, which calls the use case constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public GetUserUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Each call yields a new use case, since newInstance always uses new.
    return newInstance(userRepoProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserRepositoryInterface> userRepoProvider) {
    return new GetUserUseCase_Factory(userRepoProvider);
  }

  public static GetUserUseCase newInstance(UserRepositoryInterface userRepo) {
    return new GetUserUseCase(userRepo);
  }
}
