/*
 * Supplies a CalendarService to dependency injection by handing the work to
 * ApiModule.provideCalendarService. The instance method get() asks each of its two providers for
 * an environment repository and a JanusInterceptor, then passes them, with the module, to the
 * static provideCalendarService, which rejects a null result. No instance is cached here, so every
 * get() queries both providers again and calls the module method once more.
 */
package agi.appbase.module;

import agi.appbase.data.remote.CalendarService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.util.JanusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  private final ApiModule module;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<JanusInterceptor> janusInterceptorProvider;

  public ApiModule_ProvideCalendarServiceFactory(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    this.module = module;
    this.envRepoProvider = envRepoProvider;
    this.janusInterceptorProvider = janusInterceptorProvider;
  }

  @Override
  public CalendarService get() {
    // Dependencies are fetched here rather than in the constructor, so building the factory does
    // not require the repository or interceptor to exist yet.
    return provideCalendarService(module, envRepoProvider.get(), janusInterceptorProvider.get());
  }

  public static ApiModule_ProvideCalendarServiceFactory create(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<JanusInterceptor> janusInterceptorProvider) {
    return new ApiModule_ProvideCalendarServiceFactory(module, envRepoProvider, janusInterceptorProvider);
  }

  public static CalendarService provideCalendarService(ApiModule module,
      EnvironmentRepositoryInterface envRepo, JanusInterceptor janusInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so no null service is ever injected.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarService(envRepo, janusInterceptor));
  }
}
