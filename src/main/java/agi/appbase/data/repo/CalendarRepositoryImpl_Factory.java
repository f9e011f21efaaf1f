/*
 * Creates CalendarRepositoryImpl for dependency injection from four providers: calendar service,
 * user repository, resource service and environment repository. The providers are stored at
 * construction, and each get() asks all four for a value and passes them to newInstance, which
 * calls the constructor. No instance is kept here, so every get() call yields a new repository.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.ResourceService;
import agi.appbase.data.remote.CalendarService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepositoryImpl_Factory implements Factory<CalendarRepositoryImpl> {
  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<UserRepositoryInterface> userRepositoryProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public CalendarRepositoryImpl_Factory(Provider<CalendarService> calendarServiceProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.envRepoProvider = envRepoProvider;
  }

  @Override
  public CalendarRepositoryImpl get() {
    // Each provider is asked once per call, in the same order as the constructor's parameters.
    return newInstance(calendarServiceProvider.get(), userRepositoryProvider.get(), resourceServiceProvider.get(), envRepoProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and asks
   * none of them for a value yet.
   */
  public static CalendarRepositoryImpl_Factory create(
      Provider<CalendarService> calendarServiceProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new CalendarRepositoryImpl_Factory(calendarServiceProvider, userRepositoryProvider, resourceServiceProvider, envRepoProvider);
  }

  /**
   * Builds the repository straight from ready values with no providers involved, passing them to
   * the constructor unchanged.
   */
  public static CalendarRepositoryImpl newInstance(CalendarService service,
      UserRepositoryInterface uri, ResourceService resourceService,
      EnvironmentRepositoryInterface envRepo) {
    return new CalendarRepositoryImpl(service, uri, resourceService, envRepo);
  }
}
