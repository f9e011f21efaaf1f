/*
 * Creates ProductRepositoryImpl for dependency injection from four providers: product service,
 * user repository, resource service and environment repository. The constructor only stores them.
 * Each get() reads one value from each provider and passes all four to newInstance, which calls
 * the repository constructor. No instance is cached here, so each get() returns a new repository.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.ResourceService;
import agi.appbase.data.remote.ProductService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.productServiceProvider = productServiceProvider;
    this.userRepoProvider = userRepoProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.envRepoProvider = envRepoProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Providers are read once per call, in the order the constructor takes its parameters.
    return newInstance(productServiceProvider.get(), userRepoProvider.get(), resourceServiceProvider.get(), envRepoProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static ProductRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new ProductRepositoryImpl_Factory(productServiceProvider, userRepoProvider, resourceServiceProvider, envRepoProvider);
  }

  /**
   * Direct construction from ready values, with the providers bypassed.
   */
  public static ProductRepositoryImpl newInstance(ProductService service, UserRepositoryInterface uri,
      ResourceService resourceService, EnvironmentRepositoryInterface envRepo) {
    return new ProductRepositoryImpl(service, uri, resourceService, envRepo);
  }
}
