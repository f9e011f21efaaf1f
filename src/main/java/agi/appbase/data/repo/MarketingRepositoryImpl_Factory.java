/*
 * Supplies MarketingRepositoryImpl to the injector. A provider of MarketingService is stored, and
 * each get() takes one service from it and wraps it in a new repository.
 */
package agi.appbase.data.repo;

import agi.appbase.data.remote.MarketingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingRepositoryImpl_Factory implements Factory<MarketingRepositoryImpl> {
  private final Provider<MarketingService> marketingServiceProvider;

  public MarketingRepositoryImpl_Factory(
      Provider<MarketingService> marketingServiceProvider) {
    this.marketingServiceProvider = marketingServiceProvider;
  }

  @Override
  public MarketingRepositoryImpl get() {
    // Builds a new repository on every call; whether the service is shared depends on how the
    // provider is bound.
    return newInstance(marketingServiceProvider.get());
  }

  public static MarketingRepositoryImpl_Factory create(
      Provider<MarketingService> marketingServiceProvider) {
    return new MarketingRepositoryImpl_Factory(marketingServiceProvider);
  }

  public static MarketingRepositoryImpl newInstance(MarketingService service) {
    return new MarketingRepositoryImpl(service);
  }
}
