/*
 * Builds GiftViewModel objects for Dagger from three providers: a use case that reads the e-card
 * draft, a use case that checks whether an e-card with a gift is completed, and an event reporting
 * service. The constructor and create only keep the providers. Each get call resolves every
 * provider once and forwards the three values to newInstance, which invokes the view model
 * constructor.
 */
package com.belraro.ecards.view.gift_card;

import agi.appbase.domain.use_case.CheckEcardWithGiftCompletedUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<CheckEcardWithGiftCompletedUseCase> checkEcardWithGiftCompletedUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public GiftViewModel_Factory(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<CheckEcardWithGiftCompletedUseCase> checkEcardWithGiftCompletedUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.checkEcardWithGiftCompletedUseCaseProvider = checkEcardWithGiftCompletedUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public GiftViewModel get() {
    // Providers are queried again on every call, so each GiftViewModel gets whatever instances
    // their scoping yields. The argument order must match the GiftViewModel constructor.
    return newInstance(getEcardDraftUseCaseProvider.get(), checkEcardWithGiftCompletedUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  public static GiftViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<CheckEcardWithGiftCompletedUseCase> checkEcardWithGiftCompletedUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new GiftViewModel_Factory(getEcardDraftUseCaseProvider, checkEcardWithGiftCompletedUseCaseProvider, eventReportingServiceProvider);
  }

  /**
   * Static route for building the view model from dependencies already in hand, bypassing the
   * providers.
   */
  public static GiftViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      CheckEcardWithGiftCompletedUseCase checkEcardWithGiftCompletedUseCase,
      EventReportingService eventReportingService) {
    return new GiftViewModel(getEcardDraftUseCase, checkEcardWithGiftCompletedUseCase, eventReportingService);
  }
}
