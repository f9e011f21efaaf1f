/*
 * Builds SubscribeViewModel instances for Dagger from four providers, one for each constructor
 * argument.
 */
package com.belraro.ecards.view.subscribe;

import agi.appbase.analytics.Reporter;
import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.PurchaseUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers instead of instances, so each get asks them again; whether that yields new
 * objects depends on their scopes.
 */
public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public SubscribeViewModel_Factory(Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider, Provider<Reporter> reporterProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.reporterProvider = reporterProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // Fetches each dependency in constructor order and hands them to newInstance.
    return newInstance(purchaseUseCaseProvider.get(), resourceServiceProvider.get(), reporterProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static SubscribeViewModel_Factory create(Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider, Provider<Reporter> reporterProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new SubscribeViewModel_Factory(purchaseUseCaseProvider, resourceServiceProvider, reporterProvider, eventReportingServiceProvider);
  }

  /**
   * Direct construction path shared by get; it also lets callers build the view model from
   * instances they already hold.
   */
  public static SubscribeViewModel newInstance(PurchaseUseCase purchaseUseCase,
      ResourceService resourceService, Reporter reporter,
      EventReportingService eventReportingService) {
    return new SubscribeViewModel(purchaseUseCase, resourceService, reporter, eventReportingService);
  }
}
