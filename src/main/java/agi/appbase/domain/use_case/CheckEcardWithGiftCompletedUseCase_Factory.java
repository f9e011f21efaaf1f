/*
 * Builds CheckEcardWithGiftCompletedUseCase instances around an ecard repository supplied by one
 * provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEcardWithGiftCompletedUseCase_Factory implements Factory<CheckEcardWithGiftCompletedUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public CheckEcardWithGiftCompletedUseCase_Factory(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public CheckEcardWithGiftCompletedUseCase get() {
    // The provider is consulted on every call, so whether callers share one repository depends on
    // that provider, while the use case itself is always new.
    return newInstance(ecardRepoProvider.get());
  }

  public static CheckEcardWithGiftCompletedUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new CheckEcardWithGiftCompletedUseCase_Factory(ecardRepoProvider);
  }

  /**
   * Lets a caller supply the repository directly, without a provider.
   */
  public static CheckEcardWithGiftCompletedUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new CheckEcardWithGiftCompletedUseCase(ecardRepo);
  }
}
