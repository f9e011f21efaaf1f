/*
 * Creates MarketingUseCase objects from two providers, one for marketing data and one for
 * preferences. Both are stored at construction; each get resolves the marketing provider first,
 * then the preferences one, and passes the pair to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.MarketingRepositoryInterface;
import agi.appbase.domain.repo.PrefsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingUseCase_Factory implements Factory<MarketingUseCase> {
  private final Provider<MarketingRepositoryInterface> marketingRepositoryInterfaceProvider;

  /**
   * This field holds preference access under the name userPrefsRepo; its type is the general
   * PrefsRepositoryInterface, which the tutorial and sent-count use cases also take.
   */
  private final Provider<PrefsRepositoryInterface> userPrefsRepoProvider;

  public MarketingUseCase_Factory(
      Provider<MarketingRepositoryInterface> marketingRepositoryInterfaceProvider,
      Provider<PrefsRepositoryInterface> userPrefsRepoProvider) {
    this.marketingRepositoryInterfaceProvider = marketingRepositoryInterfaceProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
  }

  @Override
  public MarketingUseCase get() {
    // If either provider throws, no MarketingUseCase is created.
    return newInstance(marketingRepositoryInterfaceProvider.get(), userPrefsRepoProvider.get());
  }

  public static MarketingUseCase_Factory create(
      Provider<MarketingRepositoryInterface> marketingRepositoryInterfaceProvider,
      Provider<PrefsRepositoryInterface> userPrefsRepoProvider) {
    return new MarketingUseCase_Factory(marketingRepositoryInterfaceProvider, userPrefsRepoProvider);
  }

  public static MarketingUseCase newInstance(MarketingRepositoryInterface marketingRepositoryInterface,
      PrefsRepositoryInterface userPrefsRepo) {
    return new MarketingUseCase(marketingRepositoryInterface, userPrefsRepo);
  }
}
