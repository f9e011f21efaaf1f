/*
 * Builds CardDetailsViewModel objects from eight dependency providers covering authentication, the
 * user, the e-card draft, the environment repository, event reporting, resources, account info and
 * app settings. The constructor and the static create both just store the providers. get()
 * resolves each one and hands the values to newInstance, which calls the view model constructor. A
 * new view model is made on every get(), and whether dependencies are shared depends on how each
 * provider is scoped.
 */
package com.belraro.ecards.view.card_details;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;
import agi.dynamicyield.service.EventReportingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {
  // Fields are kept in the same order as the view model's constructor parameters, which get() and
  // newInstance both follow.
  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<EventReportingService> eventReportingServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  // Stores providers without calling them, so no dependency is created until get() is invoked.
  public CardDetailsViewModel_Factory(
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<EventReportingService> eventReportingServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.envRepoProvider = envRepoProvider;
    this.eventReportingServiceProvider = eventReportingServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // Each provider's get() runs once per call, in field order; a provider that throws stops
    // construction before newInstance runs. Adding a dependency needs a new field, a constructor
    // and create parameter, and a matching argument here and in newInstance.
    return newInstance(isAuthenticatedUseCaseProvider.get(), getUserUseCaseProvider.get(), getEcardDraftUseCaseProvider.get(), envRepoProvider.get(), eventReportingServiceProvider.get(), resourceServiceProvider.get(), loadUserAccountInfoUseCaseProvider.get(), getAppSettingsUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; it keeps no state of its own.
  public static CardDetailsViewModel_Factory create(
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<EventReportingService> eventReportingServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    return new CardDetailsViewModel_Factory(isAuthenticatedUseCaseProvider, getUserUseCaseProvider, getEcardDraftUseCaseProvider, envRepoProvider, eventReportingServiceProvider, resourceServiceProvider, loadUserAccountInfoUseCaseProvider, getAppSettingsUseCaseProvider);
  }

  // Lets the view model be built from ready-made dependencies, bypassing providers; argument order
  // follows CardDetailsViewModel's constructor.
  public static CardDetailsViewModel newInstance(IsAuthenticatedUseCase isAuthenticatedUseCase,
      GetUserUseCase getUserUseCase, GetEcardDraftUseCase getEcardDraftUseCase,
      EnvironmentRepositoryInterface envRepo, EventReportingService eventReportingService,
      ResourceService resourceService, LoadUserAccountInfoUseCase loadUserAccountInfoUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase) {
    return new CardDetailsViewModel(isAuthenticatedUseCase, getUserUseCase, getEcardDraftUseCase, envRepo, eventReportingService, resourceService, loadUserAccountInfoUseCase, getAppSettingsUseCase);
  }
}
