/*
 * Supplies an EventReportingService by passing an Api instance to
 * AppModuleImpl.provideEventReportingService. The Api comes from an injected provider resolved
 * inside get(), and the static helper, also usable with a ready Api, refuses a null result.
 */
package agi.appbase.module;

import agi.dynamicyield.Api;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleImpl_ProvideEventReportingServiceFactory implements Factory<EventReportingService> {
  private final AppModuleImpl module;

  private final Provider<Api> apiProvider;

  public AppModuleImpl_ProvideEventReportingServiceFactory(AppModuleImpl module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventReportingService get() {
    // The Api is resolved on every call, so the factory itself keeps no state between calls.
    return provideEventReportingService(module, apiProvider.get());
  }

  public static AppModuleImpl_ProvideEventReportingServiceFactory create(AppModuleImpl module,
      Provider<Api> apiProvider) {
    return new AppModuleImpl_ProvideEventReportingServiceFactory(module, apiProvider);
  }

  public static EventReportingService provideEventReportingService(AppModuleImpl module, Api api) {
    // A null service from the module leads to a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideEventReportingService(api));
  }
}
