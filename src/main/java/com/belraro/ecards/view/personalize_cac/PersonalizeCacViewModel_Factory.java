/*
 * Builds PersonalizeCacViewModel instances from five providers, one per constructor dependency.
 * The factory is made once, through create() or the constructor, and only holds the providers.
 * Each get() then pulls one value from every provider and hands them to newInstance, which calls
 * the view model constructor directly. newInstance can also be called on its own when the
 * dependencies are already in hand.
 */
package com.belraro.ecards.view.personalize_cac;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.repo.PrefsRepositoryInterface;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;
import agi.appbase.domain.use_case.ResetCacUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizeCacViewModel_Factory implements Factory<PersonalizeCacViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved on every get()
   * and not when the factory is built.
   */
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<PrefsRepositoryInterface> prefsRepoProvider;

  private final Provider<ResetCacUseCase> resetCacUseCaseProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  public PersonalizeCacViewModel_Factory(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<PrefsRepositoryInterface> prefsRepoProvider,
      Provider<ResetCacUseCase> resetCacUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.prefsRepoProvider = prefsRepoProvider;
    this.resetCacUseCaseProvider = resetCacUseCaseProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
  }

  /**
   * Every call yields a new view model, because newInstance always uses new. Whatever each
   * provider returns is passed through unchanged, in constructor order.
   */
  @Override
  public PersonalizeCacViewModel get() {
    return newInstance(getEcardDraftUseCaseProvider.get(), resourceServiceProvider.get(), prefsRepoProvider.get(), resetCacUseCaseProvider.get(), loadUserAccountInfoUseCaseProvider.get());
  }

  public static PersonalizeCacViewModel_Factory create(
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<PrefsRepositoryInterface> prefsRepoProvider,
      Provider<ResetCacUseCase> resetCacUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider) {
    return new PersonalizeCacViewModel_Factory(getEcardDraftUseCaseProvider, resourceServiceProvider, prefsRepoProvider, resetCacUseCaseProvider, loadUserAccountInfoUseCaseProvider);
  }

  /**
   * Arguments go to the constructor by position, so this parameter order must stay in step with
   * it. All five types differ, so a mismatch fails to compile instead of silently swapping values.
   */
  public static PersonalizeCacViewModel newInstance(GetEcardDraftUseCase getEcardDraftUseCase,
      ResourceService resourceService, PrefsRepositoryInterface prefsRepo,
      ResetCacUseCase resetCacUseCase, LoadUserAccountInfoUseCase loadUserAccountInfoUseCase) {
    return new PersonalizeCacViewModel(getEcardDraftUseCase, resourceService, prefsRepo, resetCacUseCase, loadUserAccountInfoUseCase);
  }
}
