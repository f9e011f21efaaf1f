/*
 * Supplies LoadEcardUseCase objects from an EcardRepositoryInterface provider, which get resolves
 * and forwards to newInstance for construction.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEcardUseCase_Factory implements Factory<LoadEcardUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public LoadEcardUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  /**
   * Resolution happens here, not in the constructor, so creating the factory never touches the
   * repository, and each call builds a new use case.
   */
  @Override
  public LoadEcardUseCase get() {
    return newInstance(ecardRepoProvider.get());
  }

  public static LoadEcardUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new LoadEcardUseCase_Factory(ecardRepoProvider);
  }

  public static LoadEcardUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new LoadEcardUseCase(ecardRepo);
  }
}
