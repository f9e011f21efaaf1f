/*
 * Supplies a MarketingService by calling ApiModule.provideMarketingService with an environment
 * repository and a JanusInterceptor. The constructor only stores the providers; get() resolves
 * both at call time and routes through the static provideMarketingService, which also serves
 * callers holding the dependencies directly. Each get() repeats the whole lookup and module call,
 * since the factory keeps no cached result.
 */
package agi.appbase.module;

import agi.appbase.data.remote.MarketingService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.util.JanusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMarketingServiceFactory implements Factory<MarketingService> {
  private final ApiModule module;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<JanusInterceptor> janusInterceptorProvider;

  public ApiModule_ProvideMarketingServiceFactory(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    this.module = module;
    this.envRepoProvider = envRepoProvider;
    this.janusInterceptorProvider = janusInterceptorProvider;
  }

  @Override
  public MarketingService get() {
    // The repository is obtained before the interceptor, so it is created first whenever neither
    // exists yet.
    return provideMarketingService(module, envRepoProvider.get(), janusInterceptorProvider.get());
  }

  /**
   * Behaves exactly like the constructor and checks none of its arguments; a null provider only
   * fails later, inside get().
   */
  public static ApiModule_ProvideMarketingServiceFactory create(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    return new ApiModule_ProvideMarketingServiceFactory(module, envRepoProvider, janusInterceptorProvider);
  }

  public static MarketingService provideMarketingService(ApiModule module,
      EnvironmentRepositoryInterface envRepo, JanusInterceptor janusInterceptor) {
    // A null return from the module is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideMarketingService(envRepo, janusInterceptor));
  }
}
