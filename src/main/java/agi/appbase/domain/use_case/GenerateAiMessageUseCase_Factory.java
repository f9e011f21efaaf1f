/*
 * Produces GenerateAiMessageUseCase instances from an ecard repository supplied by a single
 * provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateAiMessageUseCase_Factory implements Factory<GenerateAiMessageUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepositoryInterfaceProvider;

  public GenerateAiMessageUseCase_Factory(
      Provider<EcardRepositoryInterface> ecardRepositoryInterfaceProvider) {
    this.ecardRepositoryInterfaceProvider = ecardRepositoryInterfaceProvider;
  }

  @Override
  public GenerateAiMessageUseCase get() {
    // Resolves the provider each time and passes the result through newInstance, so every call
    // gives a new use case.
    return newInstance(ecardRepositoryInterfaceProvider.get());
  }

  public static GenerateAiMessageUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepositoryInterfaceProvider) {
    return new GenerateAiMessageUseCase_Factory(ecardRepositoryInterfaceProvider);
  }

  /**
   * Accepts the repository directly, bypassing the provider held by the factory.
   */
  public static GenerateAiMessageUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new GenerateAiMessageUseCase(ecardRepo);
  }
}
