/*
 * Creates DeleteAccountUseCase instances whose sole dependency is a user repository supplied by a
 * stored provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public DeleteAccountUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Every call yields a new use case; the factory holds only the provider, never a built
    // instance.
    return newInstance(userRepoProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static DeleteAccountUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new DeleteAccountUseCase_Factory(userRepoProvider);
  }

  public static DeleteAccountUseCase newInstance(UserRepositoryInterface userRepo) {
    return new DeleteAccountUseCase(userRepo);
  }
}
