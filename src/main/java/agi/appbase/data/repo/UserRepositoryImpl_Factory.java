/*
 * Creates UserRepositoryImpl for dependency injection from four providers: user service,
 * preferences service, environment repository and event reporting service. The providers are
 * stored at construction and read only in get(), which passes one value from each to newInstance
 * and from there to the constructor. The factory keeps no instance, so every get() call builds a
 * separate repository.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.PreferencesService;
import agi.appbase.data.remote.UserService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PreferencesService> prefsServiceProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<PreferencesService> prefsServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.prefsServiceProvider = prefsServiceProvider;
    this.envRepoProvider = envRepoProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each provider is read once per call, in constructor parameter order; sharing of the four
    // values depends on their own bindings.
    return newInstance(userServiceProvider.get(), prefsServiceProvider.get(), envRepoProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without reading them.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<PreferencesService> prefsServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider, prefsServiceProvider, envRepoProvider, eventReportingServiceProvider);
  }

  /**
   * Direct construction from ready values, with the providers bypassed.
   */
  public static UserRepositoryImpl newInstance(UserService service,
      PreferencesService prefsService, EnvironmentRepositoryInterface envRepo,
      EventReportingService eventReportingService) {
    return new UserRepositoryImpl(service, prefsService, envRepo, eventReportingService);
  }
}
