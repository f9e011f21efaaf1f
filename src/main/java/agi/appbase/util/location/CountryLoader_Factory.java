/*
 * Builds CountryLoader objects for dependency injection from a ResourceService provider and a
 * PurchaseUseCase provider. create() wraps the two providers in a factory; get() then reads each
 * provider once per call and hands both values to newInstance, the one place that calls the
 * constructor.
 */
package agi.appbase.util.location;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.PurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLoader_Factory implements Factory<CountryLoader> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  public CountryLoader_Factory(Provider<ResourceService> resourceServiceProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
  }

  @Override
  public CountryLoader get() {
    // The values go to newInstance in constructor order, resource service first, and no instance
    // is kept between calls.
    return newInstance(resourceServiceProvider.get(), purchaseUseCaseProvider.get());
  }

  public static CountryLoader_Factory create(Provider<ResourceService> resourceServiceProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider) {
    return new CountryLoader_Factory(resourceServiceProvider, purchaseUseCaseProvider);
  }

  public static CountryLoader newInstance(ResourceService resourceService,
      PurchaseUseCase purchaseUseCase) {
    return new CountryLoader(resourceService, purchaseUseCase);
  }
}
