/*
 * Supplies a UserService through ApiModule.provideUserService, built from an environment
 * repository and a JanusInterceptor. The stored providers are queried only inside get(), which
 * forwards the results to the static provideUserService; that helper wraps the module call in a
 * non-null check. Because no result is stored, each get() produces whatever the module returns on
 * that call.
 */
package agi.appbase.module;

import agi.appbase.data.remote.UserService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.util.JanusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<JanusInterceptor> janusInterceptorProvider;

  public ApiModule_ProvideUserServiceFactory(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    this.module = module;
    this.envRepoProvider = envRepoProvider;
    this.janusInterceptorProvider = janusInterceptorProvider;
  }

  @Override
  public UserService get() {
    // The repository provider is asked first, then the interceptor provider, before the module
    // method runs.
    return provideUserService(module, envRepoProvider.get(), janusInterceptorProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    return new ApiModule_ProvideUserServiceFactory(module, envRepoProvider, janusInterceptorProvider);
  }

  public static UserService provideUserService(ApiModule module,
      EnvironmentRepositoryInterface envRepo, JanusInterceptor janusInterceptor) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideUserService(envRepo, janusInterceptor));
  }
}
