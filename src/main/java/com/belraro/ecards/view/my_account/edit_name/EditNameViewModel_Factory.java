/*
 * Builds EditNameViewModel instances for Dagger from two use-case providers. The constructor or
 * create() stores the providers, and each get() call pulls one value from each and hands them to
 * newInstance, which runs the view model constructor. The factory keeps no created view model, so
 * every get() yields a new instance.
 */
package com.belraro.ecards.view.my_account.edit_name;

import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.UpdateNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateNameUseCase> updateNameUseCaseProvider;

  public EditNameViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateNameUseCase> updateNameUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateNameUseCaseProvider = updateNameUseCaseProvider;
  }

  // The providers are queried in constructor-parameter order, user lookup first, then name update;
  // the two types differ, so a swap would not compile.
  @Override
  public EditNameViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), updateNameUseCaseProvider.get());
  }

  public static EditNameViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateNameUseCase> updateNameUseCaseProvider) {
    return new EditNameViewModel_Factory(getUserUseCaseProvider, updateNameUseCaseProvider);
  }

  // Can be called directly with ready instances, skipping the providers.
  public static EditNameViewModel newInstance(GetUserUseCase getUserUseCase,
      UpdateNameUseCase updateNameUseCase) {
    return new EditNameViewModel(getUserUseCase, updateNameUseCase);
  }
}
