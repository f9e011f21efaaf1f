/*
 * Supplies UpdateNameUseCase instances to Dagger, each built around the repository returned by the
 * stored user repository provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNameUseCase_Factory implements Factory<UpdateNameUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public UpdateNameUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Resolves the provider on each call and builds a fresh use case, so repeated calls never get
   * the same object from this class.
   */
  @Override
  public UpdateNameUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static UpdateNameUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new UpdateNameUseCase_Factory(userRepoProvider);
  }

  public static UpdateNameUseCase newInstance(UserRepositoryInterface uri) {
    return new UpdateNameUseCase(uri);
  }
}
