/*
 * Builds CardDetailsCacViewModel instances for Dagger from four providers: the e-card draft,
 * authentication, user and event-reporting dependencies. The constructor or create stores the
 * providers. Each get call then asks every provider for a value and passes the four values, in
 * constructor order, to newInstance. newInstance lets code that already holds the dependencies
 * build the view model without any providers.
 */
package com.belraro.ecards.view.card_details_cac;

import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsCacViewModel_Factory implements Factory<CardDetailsCacViewModel> {
  /**
   * The providers are held, not their values, so each get resolves the dependencies at that moment
   * under whatever scope each provider applies.
   */
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  public CardDetailsCacViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public CardDetailsCacViewModel get() {
    // Every call produces a new view model, since no instance is cached here; the four provider
    // calls run in argument order.
    return newInstance(getEcardDraftUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get(), getUserUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor; it adds no checks of its
   * own.
   */
  public static CardDetailsCacViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new CardDetailsCacViewModel_Factory(getEcardDraftUseCaseProvider, isAuthenticatedUseCaseProvider, getUserUseCaseProvider, eventReportingServiceProvider);
  }

  public static CardDetailsCacViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      IsAuthenticatedUseCase isAuthenticatedUseCase, GetUserUseCase getUserUseCase,
      EventReportingService eventReportingService) {
    return new CardDetailsCacViewModel(getEcardDraftUseCase, isAuthenticatedUseCase, getUserUseCase, eventReportingService);
  }
}
