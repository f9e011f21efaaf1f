/*
 * Creates SendEmailViewModel instances for Dagger from eight dependency providers. The providers
 * are stored at construction, through either the constructor or create. Each get call asks every
 * provider for a value and passes the results to newInstance, which calls the view model's
 * constructor. The same view model therefore gets fresh or shared dependencies depending on each
 * provider's own scoping, not on this factory.
 */
package com.belraro.ecards.view.send_email;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoadContactsUseCase;
import agi.appbase.domain.use_case.SendEcardEmailUseCase;
import agi.appbase.domain.use_case.SendEcardEmailWithGiftUseCase;
import agi.appbase.domain.use_case.UpdateScheduledEcardUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendEmailViewModel_Factory implements Factory<SendEmailViewModel> {
  // Only providers are held here. Nothing is resolved until get runs, so building the factory
  // itself triggers no use-case construction.
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<SendEcardEmailUseCase> sendEcardEmailUseCaseProvider;

  private final Provider<UpdateScheduledEcardUseCase> updateScheduledEcardUseCaseProvider;

  private final Provider<SendEcardEmailWithGiftUseCase> sendEcardEmailWithGiftUseCaseProvider;

  private final Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  // Stores the eight providers as given, with no null checks. A missing provider surfaces only
  // when get dereferences it.
  public SendEmailViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<SendEcardEmailUseCase> sendEcardEmailUseCaseProvider,
      Provider<UpdateScheduledEcardUseCase> updateScheduledEcardUseCaseProvider,
      Provider<SendEcardEmailWithGiftUseCase> sendEcardEmailWithGiftUseCaseProvider,
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.sendEcardEmailUseCaseProvider = sendEcardEmailUseCaseProvider;
    this.updateScheduledEcardUseCaseProvider = updateScheduledEcardUseCaseProvider;
    this.sendEcardEmailWithGiftUseCaseProvider = sendEcardEmailWithGiftUseCaseProvider;
    this.loadContactsUseCaseProvider = loadContactsUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
  }

  @Override
  public SendEmailViewModel get() {
    // Produces a new SendEmailViewModel on every call. Arguments are evaluated left to right, so a
    // provider that throws stops the later providers from being called.
    return newInstance(getUserUseCaseProvider.get(), getEcardDraftUseCaseProvider.get(), sendEcardEmailUseCaseProvider.get(), updateScheduledEcardUseCaseProvider.get(), sendEcardEmailWithGiftUseCaseProvider.get(), loadContactsUseCaseProvider.get(), resourceServiceProvider.get(), eventReportingServiceProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory each time, holding the same
  // eight providers in the same order.
  public static SendEmailViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<SendEcardEmailUseCase> sendEcardEmailUseCaseProvider,
      Provider<UpdateScheduledEcardUseCase> updateScheduledEcardUseCaseProvider,
      Provider<SendEcardEmailWithGiftUseCase> sendEcardEmailWithGiftUseCaseProvider,
      Provider<LoadContactsUseCase> loadContactsUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<EventReportingService> eventReportingServiceProvider) {
    return new SendEmailViewModel_Factory(getUserUseCaseProvider, getEcardDraftUseCaseProvider, sendEcardEmailUseCaseProvider, updateScheduledEcardUseCaseProvider, sendEcardEmailWithGiftUseCaseProvider, loadContactsUseCaseProvider, resourceServiceProvider, eventReportingServiceProvider);
  }

  // Passes the eight arguments straight to the view model constructor in matching order. The
  // parameter named resourceServices fills the ResourceService position.
  public static SendEmailViewModel newInstance(GetUserUseCase getUserUseCase,
      GetEcardDraftUseCase getEcardDraftUseCase, SendEcardEmailUseCase sendEcardEmailUseCase,
      UpdateScheduledEcardUseCase updateScheduledEcardUseCase,
      SendEcardEmailWithGiftUseCase sendEcardEmailWithGiftUseCase,
      LoadContactsUseCase loadContactsUseCase, ResourceService resourceServices,
      EventReportingService eventReportingService) {
    return new SendEmailViewModel(getUserUseCase, getEcardDraftUseCase, sendEcardEmailUseCase, updateScheduledEcardUseCase, sendEcardEmailWithGiftUseCase, loadContactsUseCase, resourceServices, eventReportingService);
  }
}
