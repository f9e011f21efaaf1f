/*
 * Builds FetchAppSettingsUseCase objects from a product repository and a prefs repository, each
 * behind its own provider kept in a final field. get() resolves both and forwards them to
 * newInstance, which calls the use case constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;
import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAppSettingsUseCase_Factory implements Factory<FetchAppSettingsUseCase> {
  private final Provider<ProductRepositoryInterface> productRepositoryProvider;

  private final Provider<PrefsRepositoryInterface> prefsRepositoryProvider;

  public FetchAppSettingsUseCase_Factory(
      Provider<ProductRepositoryInterface> productRepositoryProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public FetchAppSettingsUseCase get() {
    // The product provider is asked first, then the prefs provider, and each call makes a new use
    // case.
    return newInstance(productRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static FetchAppSettingsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepositoryProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    return new FetchAppSettingsUseCase_Factory(productRepositoryProvider, prefsRepositoryProvider);
  }

  /**
   * Takes the two repositories in the same order as the constructor, product before prefs.
   */
  public static FetchAppSettingsUseCase newInstance(ProductRepositoryInterface productRepo,
      PrefsRepositoryInterface prefsRepo) {
    return new FetchAppSettingsUseCase(productRepo, prefsRepo);
  }
}
