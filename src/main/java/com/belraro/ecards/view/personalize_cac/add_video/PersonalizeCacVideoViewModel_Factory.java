/*
 * Builds PersonalizeCacVideoViewModel instances for Dagger from a draft use case, a resource
 * service and a SavedStateHandle. The factory keeps one provider for each, and each get call
 * resolves all three in constructor order and passes them through newInstance. create only wraps
 * the providers, so no dependency is looked up until get is called.
 */
package com.belraro.ecards.view.personalize_cac.add_video;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeCacVideoViewModel_Factory implements Factory<PersonalizeCacVideoViewModel> {
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PersonalizeCacVideoViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls every provider again on each use, so this factory caches nothing; any sharing of the use
   * case, service or handle comes from the providers' own scoping.
   */
  @Override
  public PersonalizeCacVideoViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), resourceServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static PersonalizeCacVideoViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonalizeCacVideoViewModel_Factory(getEcardDraftUseCaseProvider, resourceServiceProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from ready values without touching providers; the parameter
   * order must match the PersonalizeCacVideoViewModel constructor and the call made in get.
   */
  public static PersonalizeCacVideoViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      ResourceService resourceService, SavedStateHandle savedStateHandle) {
    return new PersonalizeCacVideoViewModel(getEcardDraftUseCase, resourceService, savedStateHandle);
  }
}
