/*
 * Creates EditBirthdayViewModel instances for Dagger from two providers, one for user lookup and
 * one for birthday updates. get() resolves both providers in that order and passes the results to
 * newInstance(). create() wraps the constructor, and newInstance() accepts ready instances.
 */
package com.belraro.ecards.view.my_account.edit_birthday;

import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.UpdateBirthdayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBirthdayViewModel_Factory implements Factory<EditBirthdayViewModel> {
  /**
   * The providers are stored unresolved, so each get() call obtains its dependencies anew.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  public EditBirthdayViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
  }

  @Override
  public EditBirthdayViewModel get() {
    // Returns a new view model on every call, with user lookup first and birthday update second,
    // matching the constructor.
    return newInstance(getUserUseCaseProvider.get(), updateBirthdayUseCaseProvider.get());
  }

  public static EditBirthdayViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    // Same effect as calling the public constructor.
    return new EditBirthdayViewModel_Factory(getUserUseCaseProvider, updateBirthdayUseCaseProvider);
  }

  public static EditBirthdayViewModel newInstance(GetUserUseCase getUserUseCase,
      UpdateBirthdayUseCase updateBirthdayUseCase) {
    // Forwards both arguments to the constructor without checks.
    return new EditBirthdayViewModel(getUserUseCase, updateBirthdayUseCase);
  }
}
