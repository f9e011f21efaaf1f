/*
 * Builds SentEcardsViewModel instances for Dagger from three use-case providers. The constructor
 * or the static create method only stores the providers. Each get call then resolves all three and
 * passes the results, in constructor order, to newInstance, which calls the view model
 * constructor. Because the providers are held unresolved, no dependency is looked up until a view
 * model is actually requested.
 */
package com.belraro.ecards.view.sent_ecards;

import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase;
import agi.appbase.domain.use_case.LoadSentEcardsUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentEcardsViewModel_Factory implements Factory<SentEcardsViewModel> {
  /**
   * One provider per view model constructor parameter, kept unresolved so that lookup waits until
   * get runs.
   */
  private final Provider<LoadSentEcardsUseCase> loadSentEcardsUseCaseProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  private final Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider;

  public SentEcardsViewModel_Factory(
      Provider<LoadSentEcardsUseCase> loadSentEcardsUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider) {
    this.loadSentEcardsUseCaseProvider = loadSentEcardsUseCaseProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
    this.createDraftFromEcardUseCaseProvider = createDraftFromEcardUseCaseProvider;
  }

  /**
   * Resolves every provider on each call and newInstance always uses new, so two calls yield two
   * distinct view models even if the providers return shared dependencies.
   */
  @Override
  public SentEcardsViewModel get() {
    return newInstance(loadSentEcardsUseCaseProvider.get(), loadUserAccountInfoUseCaseProvider.get(), createDraftFromEcardUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the providers without calling get on any of
   * them.
   */
  public static SentEcardsViewModel_Factory create(
      Provider<LoadSentEcardsUseCase> loadSentEcardsUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider) {
    return new SentEcardsViewModel_Factory(loadSentEcardsUseCaseProvider, loadUserAccountInfoUseCaseProvider, createDraftFromEcardUseCaseProvider);
  }

  /**
   * Construction path for dependencies that are already resolved; get delegates here so the
   * constructor call appears in one place.
   */
  public static SentEcardsViewModel newInstance(LoadSentEcardsUseCase loadSentEcardsUseCase,
      LoadUserAccountInfoUseCase loadUserAccountInfoUseCase,
      CreateDraftFromEcardUseCase createDraftFromEcardUseCase) {
    return new SentEcardsViewModel(loadSentEcardsUseCase, loadUserAccountInfoUseCase, createDraftFromEcardUseCase);
  }
}
