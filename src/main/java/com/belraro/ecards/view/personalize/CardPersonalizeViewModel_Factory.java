/*
 * Builds CardPersonalizeViewModel instances for Dagger from five providers: use cases for the
 * e-card draft, account-info loading, app settings and the user, plus an environment repository.
 * The constructor or create() stores the providers. Every get() call pulls one value from each
 * provider and passes them to newInstance, which runs the view model constructor. No created view
 * model is kept, so each get() yields a new instance.
 */
package com.belraro.ecards.view.personalize;

import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPersonalizeViewModel_Factory implements Factory<CardPersonalizeViewModel> {
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  // Supplies the environment repository, which is passed third to the view model constructor.
  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public CardPersonalizeViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
    this.envRepoProvider = envRepoProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  // The argument order must match the CardPersonalizeViewModel constructor; all five parameter
  // types differ, so a reordering fails to compile rather than silently swapping values.
  @Override
  public CardPersonalizeViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), loadUserAccountInfoUseCaseProvider.get(), envRepoProvider.get(), getAppSettingsUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  // Equivalent to calling the constructor; the providers are stored without any null checks.
  public static CardPersonalizeViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new CardPersonalizeViewModel_Factory(getEcardDraftUseCaseProvider, loadUserAccountInfoUseCaseProvider, envRepoProvider, getAppSettingsUseCaseProvider, getUserUseCaseProvider);
  }

  // Can be called directly with ready instances, skipping the providers.
  public static CardPersonalizeViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      LoadUserAccountInfoUseCase loadUserAccountInfoUseCase, EnvironmentRepositoryInterface envRepo,
      GetAppSettingsUseCase getAppSettingsUseCase, GetUserUseCase getUserUseCase) {
    return new CardPersonalizeViewModel(getEcardDraftUseCase, loadUserAccountInfoUseCase, envRepo, getAppSettingsUseCase, getUserUseCase);
  }
}
