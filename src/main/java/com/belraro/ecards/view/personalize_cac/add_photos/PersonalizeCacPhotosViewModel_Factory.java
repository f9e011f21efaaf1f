/*
 * Builds PersonalizeCacPhotosViewModel instances from three providers: draft use case, resources
 * and SavedStateHandle. get() draws one value from each provider and passes them to newInstance,
 * which calls the constructor. newInstance works alone when the values are already available.
 */
package com.belraro.ecards.view.personalize_cac.add_photos;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeCacPhotosViewModel_Factory implements Factory<PersonalizeCacPhotosViewModel> {
  /**
   * Holding providers defers resolution to each get() call.
   */
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PersonalizeCacPhotosViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * A new view model comes back every time, because newInstance always uses new.
   */
  @Override
  public PersonalizeCacPhotosViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), resourceServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static PersonalizeCacPhotosViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PersonalizeCacPhotosViewModel_Factory(getEcardDraftUseCaseProvider, resourceServiceProvider, savedStateHandleProvider);
  }

  /**
   * Order must follow the constructor's parameters. The three types differ, so a mismatch will not
   * compile.
   */
  public static PersonalizeCacPhotosViewModel newInstance(
      GetEcardDraftUseCase getEcardDraftUseCase, ResourceService resourceService,
      SavedStateHandle savedStateHandle) {
    return new PersonalizeCacPhotosViewModel(getEcardDraftUseCase, resourceService, savedStateHandle);
  }
}
