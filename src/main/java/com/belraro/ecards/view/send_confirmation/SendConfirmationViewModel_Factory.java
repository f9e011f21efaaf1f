/*
 * Creates SendConfirmationViewModel instances for Dagger from ten dependency providers. The
 * constructor or the static create method stores the providers. Each get call then asks every
 * provider for a value and passes the ten results to newInstance, which calls the view model's
 * constructor. Because get calls the providers again each time, whether two view models share a
 * use case depends on how each provider is scoped, not on this class. Callers that already hold
 * the dependencies can call newInstance directly and skip the providers.
 */
package com.belraro.ecards.view.send_confirmation;

import agi.appbase.analytics.Reporter;
import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.ClearEcardDraftUseCase;
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase;
import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoadEcardUseCase;
import agi.appbase.domain.use_case.NumberEcardsSentSuccessfullyUseCase;
import agi.appbase.domain.use_case.RecommendationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendConfirmationViewModel_Factory implements Factory<SendConfirmationViewModel> {
  // Providers are kept instead of resolved values, so each dependency is fetched only when get
  // runs, not when the factory is built.
  private final Provider<ClearEcardDraftUseCase> clearEcardDraftUseCaseProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<CreateECardUseCase> createECardUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<NumberEcardsSentSuccessfullyUseCase> numberEcardsSentSuccessfullyUseCaseProvider;

  private final Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider;

  private final Provider<LoadEcardUseCase> loadEcardUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<RecommendationUseCase> recommendationUseCaseProvider;

  // Stores the providers without calling them or checking them for null, so a null provider fails
  // only later, when get calls it.
  public SendConfirmationViewModel_Factory(
      Provider<ClearEcardDraftUseCase> clearEcardDraftUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<Reporter> reporterProvider,
      Provider<NumberEcardsSentSuccessfullyUseCase> numberEcardsSentSuccessfullyUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider,
      Provider<LoadEcardUseCase> loadEcardUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<RecommendationUseCase> recommendationUseCaseProvider) {
    this.clearEcardDraftUseCaseProvider = clearEcardDraftUseCaseProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.createECardUseCaseProvider = createECardUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.numberEcardsSentSuccessfullyUseCaseProvider = numberEcardsSentSuccessfullyUseCaseProvider;
    this.createDraftFromEcardUseCaseProvider = createDraftFromEcardUseCaseProvider;
    this.loadEcardUseCaseProvider = loadEcardUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.recommendationUseCaseProvider = recommendationUseCaseProvider;
  }

  @Override
  public SendConfirmationViewModel get() {
    // Each call builds a new view model. Java evaluates the arguments left to right, so if one
    // provider throws, the providers after it are not called and no view model is created.
    return newInstance(clearEcardDraftUseCaseProvider.get(), getEcardDraftUseCaseProvider.get(), createECardUseCaseProvider.get(), userUseCaseProvider.get(), reporterProvider.get(), numberEcardsSentSuccessfullyUseCaseProvider.get(), createDraftFromEcardUseCaseProvider.get(), loadEcardUseCaseProvider.get(), resourceServiceProvider.get(), recommendationUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on every call, wrapping the
  // same ten providers in the same order.
  public static SendConfirmationViewModel_Factory create(
      Provider<ClearEcardDraftUseCase> clearEcardDraftUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<Reporter> reporterProvider,
      Provider<NumberEcardsSentSuccessfullyUseCase> numberEcardsSentSuccessfullyUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider,
      Provider<LoadEcardUseCase> loadEcardUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<RecommendationUseCase> recommendationUseCaseProvider) {
    return new SendConfirmationViewModel_Factory(clearEcardDraftUseCaseProvider, getEcardDraftUseCaseProvider, createECardUseCaseProvider, userUseCaseProvider, reporterProvider, numberEcardsSentSuccessfullyUseCaseProvider, createDraftFromEcardUseCaseProvider, loadEcardUseCaseProvider, resourceServiceProvider, recommendationUseCaseProvider);
  }

  // Forwards its ten arguments unchanged, in the same order, to the view model constructor. The
  // parameter named resourceServices fills the ResourceService slot.
  public static SendConfirmationViewModel newInstance(ClearEcardDraftUseCase clearEcardDraftUseCase,
      GetEcardDraftUseCase getEcardDraftUseCase, CreateECardUseCase createECardUseCase,
      GetUserUseCase userUseCase, Reporter reporter,
      NumberEcardsSentSuccessfullyUseCase numberEcardsSentSuccessfullyUseCase,
      CreateDraftFromEcardUseCase createDraftFromEcardUseCase, LoadEcardUseCase loadEcardUseCase,
      ResourceService resourceServices, RecommendationUseCase recommendationUseCase) {
    return new SendConfirmationViewModel(clearEcardDraftUseCase, getEcardDraftUseCase, createECardUseCase, userUseCase, reporter, numberEcardsSentSuccessfullyUseCase, createDraftFromEcardUseCase, loadEcardUseCase, resourceServices, recommendationUseCase);
  }
}
