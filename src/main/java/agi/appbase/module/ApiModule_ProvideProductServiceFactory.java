/*
 * Supplies a ProductService by delegating to ApiModule.provideProductService, which receives an
 * environment repository and a JanusInterceptor. get() resolves both providers when called, not
 * when the factory is built, and sends them through the static helper, which refuses a null result
 * from the module. Every call builds the value afresh through the module, because nothing is
 * stored between calls.
 */
package agi.appbase.module;

import agi.appbase.data.remote.ProductService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.util.JanusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final ApiModule module;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<JanusInterceptor> janusInterceptorProvider;

  public ApiModule_ProvideProductServiceFactory(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    this.module = module;
    this.envRepoProvider = envRepoProvider;
    this.janusInterceptorProvider = janusInterceptorProvider;
  }

  @Override
  public ProductService get() {
    // Both provider lookups happen on every call, so the module sees whatever instances those
    // providers return at that moment.
    return provideProductService(module, envRepoProvider.get(), janusInterceptorProvider.get());
  }

  public static ApiModule_ProvideProductServiceFactory create(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    return new ApiModule_ProvideProductServiceFactory(module, envRepoProvider, janusInterceptorProvider);
  }

  public static ProductService provideProductService(ApiModule module,
      EnvironmentRepositoryInterface envRepo, JanusInterceptor janusInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of either path never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideProductService(envRepo, janusInterceptor));
  }
}
