/*
 * Builds AddCacMessageViewModel instances from five providers, including one for the
 * SavedStateHandle. A factory holds only the providers. Each get() asks every provider for a value
 * and passes the results to newInstance, which invokes the constructor. newInstance also serves
 * callers that already hold the five dependencies.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCacMessageViewModel_Factory implements Factory<AddCacMessageViewModel> {
  /**
   * Providers are kept instead of values, so lookups happen on each get() and not when the factory
   * is created.
   */
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<ResourceService> resourcesProvider;

  private final Provider<GetAppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddCacMessageViewModel_Factory(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourcesProvider,
      Provider<GetAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call produces a fresh view model, since newInstance always constructs one. Provider
   * results, including the SavedStateHandle, are forwarded unchanged.
   */
  @Override
  public AddCacMessageViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), resourcesProvider.get(), appSettingsUseCaseProvider.get(), getUserUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddCacMessageViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourcesProvider,
      Provider<GetAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddCacMessageViewModel_Factory(getEcardDraftUseCaseProvider, resourcesProvider, appSettingsUseCaseProvider, getUserUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Parameters map to the constructor by position and must keep its order. The five types are all
   * distinct, so a reordering breaks compilation rather than swapping arguments.
   */
  public static AddCacMessageViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      ResourceService resources, GetAppSettingsUseCase appSettingsUseCase,
      GetUserUseCase getUserUseCase, SavedStateHandle savedStateHandle) {
    return new AddCacMessageViewModel(getEcardDraftUseCase, resources, appSettingsUseCase, getUserUseCase, savedStateHandle);
  }
}
