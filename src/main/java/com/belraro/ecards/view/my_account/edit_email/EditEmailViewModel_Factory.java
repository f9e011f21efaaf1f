/*
 * Builds EditEmailViewModel instances for Dagger from two use-case providers. The constructor or
 * create() stores the providers, and each get() call pulls one value from each and hands them to
 * newInstance, which runs the view model constructor. The factory keeps no created view model, so
 * every get() yields a new instance.
 */
package com.belraro.ecards.view.my_account.edit_email;

import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.UpdateEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public EditEmailViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
  }

  // The providers are queried in constructor-parameter order, user lookup first, then email
  // update; the two types differ, so a swap would not compile.
  @Override
  public EditEmailViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), updateEmailUseCaseProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    return new EditEmailViewModel_Factory(getUserUseCaseProvider, updateEmailUseCaseProvider);
  }

  // Can be called directly with ready instances, skipping the providers.
  public static EditEmailViewModel newInstance(GetUserUseCase getUserUseCase,
      UpdateEmailUseCase updateEmailUseCase) {
    return new EditEmailViewModel(getUserUseCase, updateEmailUseCase);
  }
}
