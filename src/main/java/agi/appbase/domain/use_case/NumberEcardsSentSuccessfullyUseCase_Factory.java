/*
 * Supplies NumberEcardsSentSuccessfullyUseCase objects whose only dependency is a
 * PrefsRepositoryInterface: the factory stores its provider, and each get resolves it and passes
 * the repository to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberEcardsSentSuccessfullyUseCase_Factory implements Factory<NumberEcardsSentSuccessfullyUseCase> {
  private final Provider<PrefsRepositoryInterface> prefsRepositoryInterfaceProvider;

  public NumberEcardsSentSuccessfullyUseCase_Factory(
      Provider<PrefsRepositoryInterface> prefsRepositoryInterfaceProvider) {
    this.prefsRepositoryInterfaceProvider = prefsRepositoryInterfaceProvider;
  }

  @Override
  public NumberEcardsSentSuccessfullyUseCase get() {
    // Each call constructs a separate use case, so two callers never share one instance through
    // this factory.
    return newInstance(prefsRepositoryInterfaceProvider.get());
  }

  public static NumberEcardsSentSuccessfullyUseCase_Factory create(
      Provider<PrefsRepositoryInterface> prefsRepositoryInterfaceProvider) {
    return new NumberEcardsSentSuccessfullyUseCase_Factory(prefsRepositoryInterfaceProvider);
  }

  /**
   * A caller that already holds a PrefsRepositoryInterface can use this static route, which
   * involves no provider.
   */
  public static NumberEcardsSentSuccessfullyUseCase newInstance(
      PrefsRepositoryInterface prefsRepositoryInterface) {
    return new NumberEcardsSentSuccessfullyUseCase(prefsRepositoryInterface);
  }
}
