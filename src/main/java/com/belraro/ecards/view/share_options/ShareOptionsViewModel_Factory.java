/*
 * Builds ShareOptionsViewModel instances for Dagger from six providers: four use cases, a resource
 * service and an event reporting service. The providers are stored at construction and resolved
 * only inside get. Each get call resolves all six and hands them to newInstance, which calls the
 * view model constructor directly. Callers that already hold the six dependencies can call
 * newInstance themselves and skip the providers entirely.
 */
package com.belraro.ecards.view.share_options;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.CanSendGiftCardUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.ShareEcardUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareOptionsViewModel_Factory implements Factory<ShareOptionsViewModel> {
  /**
   * One field per constructor parameter; the values stay unresolved until get so that building the
   * factory itself does no lookup.
   */
  private final Provider<ShareEcardUseCase> shareEcardUseCaseProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider;

  /**
   * The only dependency drawn from outside the use-case and local-data packages; it is resolved
   * and passed in last position.
   */
  private final Provider<EventReportingService> eventReportingServiceProvider;

  public ShareOptionsViewModel_Factory(Provider<ShareEcardUseCase> shareEcardUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.shareEcardUseCaseProvider = shareEcardUseCaseProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.canSendGiftCardUseCaseProvider = canSendGiftCardUseCaseProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  /**
   * Argument order follows the ShareOptionsViewModel constructor: share, draft, user, resources,
   * gift-card check, event reporting. All six types differ, so swapping two arguments fails to
   * compile, but a new constructor parameter needs a matching field, provider parameter and
   * argument here too.
   */
  @Override
  public ShareOptionsViewModel get() {
    return newInstance(shareEcardUseCaseProvider.get(), getEcardDraftUseCaseProvider.get(), getUserUseCaseProvider.get(), resourceServiceProvider.get(), canSendGiftCardUseCaseProvider.get(), eventReportingServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; no provider is resolved
   * at this point.
   */
  public static ShareOptionsViewModel_Factory create(
      Provider<ShareEcardUseCase> shareEcardUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new ShareOptionsViewModel_Factory(shareEcardUseCaseProvider, getEcardDraftUseCaseProvider, getUserUseCaseProvider, resourceServiceProvider, canSendGiftCardUseCaseProvider, eventReportingServiceProvider);
  }

  /**
   * Direct construction path taking resolved dependencies; get delegates here so the constructor
   * call lives in one place.
   */
  public static ShareOptionsViewModel newInstance(ShareEcardUseCase shareEcardUseCase,
      GetEcardDraftUseCase getEcardDraftUseCase, GetUserUseCase getUserUseCase,
      ResourceService resourceService, CanSendGiftCardUseCase canSendGiftCardUseCase,
      EventReportingService eventReportingService) {
    return new ShareOptionsViewModel(shareEcardUseCase, getEcardDraftUseCase, getUserUseCase, resourceService, canSendGiftCardUseCase, eventReportingService);
  }
}
