/*
 * Builds CreateDraftFromEcardUseCase objects that need both a product repository and an ecard
 * repository, each taken from its own provider held in a final field. get() resolves both and
 * passes them through newInstance to the constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;
import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDraftFromEcardUseCase_Factory implements Factory<CreateDraftFromEcardUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public CreateDraftFromEcardUseCase_Factory(
      Provider<ProductRepositoryInterface> productRepoProvider,
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.productRepoProvider = productRepoProvider;
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public CreateDraftFromEcardUseCase get() {
    // The product provider is asked before the ecard provider, matching the constructor's
    // parameter order, and every call produces a new use case.
    return newInstance(productRepoProvider.get(), ecardRepoProvider.get());
  }

  public static CreateDraftFromEcardUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider,
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new CreateDraftFromEcardUseCase_Factory(productRepoProvider, ecardRepoProvider);
  }

  public static CreateDraftFromEcardUseCase newInstance(ProductRepositoryInterface productRepo,
      EcardRepositoryInterface ecardRepo) {
    return new CreateDraftFromEcardUseCase(productRepo, ecardRepo);
  }
}
