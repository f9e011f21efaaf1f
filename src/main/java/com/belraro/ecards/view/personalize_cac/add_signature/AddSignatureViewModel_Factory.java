/*
 * Builds AddSignatureViewModel instances for Dagger from a draft use case, a resource service and
 * a SavedStateHandle. The factory stores one provider for each, and each get call pulls a value
 * from all three in constructor order and hands them to newInstance. create only stores the
 * providers, so no dependency is resolved until get runs.
 */
package com.belraro.ecards.view.personalize_cac.add_signature;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSignatureViewModel_Factory implements Factory<AddSignatureViewModel> {
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<ResourceService> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddSignatureViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider again on each call, so nothing is cached here; whether two view models
   * share a dependency depends only on how that provider is scoped.
   */
  @Override
  public AddSignatureViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get());
  }

  public static AddSignatureViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddSignatureViewModel_Factory(getEcardDraftUseCaseProvider, resourcesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the providers; the argument order
   * must stay in step with the AddSignatureViewModel constructor.
   */
  public static AddSignatureViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      ResourceService resources, SavedStateHandle savedStateHandle) {
    return new AddSignatureViewModel(getEcardDraftUseCase, resources, savedStateHandle);
  }
}
