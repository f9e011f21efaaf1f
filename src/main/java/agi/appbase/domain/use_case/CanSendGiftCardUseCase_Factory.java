/*
 * Assembles a CanSendGiftCardUseCase from three dependencies: a CountryLoader, a product
 * repository and a prefs repository. Each is reached through its own provider held in a final
 * field. get() resolves all three and hands them to newInstance, which calls the use case
 * constructor in that same parameter order.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;
import agi.appbase.domain.repo.ProductRepositoryInterface;
import agi.appbase.util.location.CountryLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanSendGiftCardUseCase_Factory implements Factory<CanSendGiftCardUseCase> {
  private final Provider<CountryLoader> countryLoaderProvider;

  private final Provider<ProductRepositoryInterface> productRepositoryProvider;

  private final Provider<PrefsRepositoryInterface> prefsRepositoryProvider;

  public CanSendGiftCardUseCase_Factory(Provider<CountryLoader> countryLoaderProvider,
      Provider<ProductRepositoryInterface> productRepositoryProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    this.countryLoaderProvider = countryLoaderProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public CanSendGiftCardUseCase get() {
    // The three providers are asked in argument order, country loader first, and a new use case is
    // built on each call. A null provider stored by the constructor only surfaces here, as a
    // NullPointerException.
    return newInstance(countryLoaderProvider.get(), productRepositoryProvider.get(), prefsRepositoryProvider.get());
  }

  public static CanSendGiftCardUseCase_Factory create(
      Provider<CountryLoader> countryLoaderProvider,
      Provider<ProductRepositoryInterface> productRepositoryProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    return new CanSendGiftCardUseCase_Factory(countryLoaderProvider, productRepositoryProvider, prefsRepositoryProvider);
  }

  public static CanSendGiftCardUseCase newInstance(CountryLoader countryLoader,
      ProductRepositoryInterface productRepository, PrefsRepositoryInterface prefsRepository) {
    return new CanSendGiftCardUseCase(countryLoader, productRepository, prefsRepository);
  }
}
