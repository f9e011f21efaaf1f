/*
 * Builds ScheduledEcardsViewModel instances for Dagger from five use-case providers. create()
 * stores the providers without calling them. Each get() then pulls one value from every provider,
 * in the order of the constructor's parameters, and passes them to newInstance, which calls the
 * view model constructor directly. Whether repeated get() calls share use-case objects depends on
 * how each provider is scoped, not on this class.
 */
package com.belraro.ecards.view.scheduled_ecards;

import agi.appbase.domain.use_case.CancelScheduledEcardUseCase;
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.LoadScheduledEcardsUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledEcardsViewModel_Factory implements Factory<ScheduledEcardsViewModel> {
  /**
   * The five final provider fields are set once in the constructor. They hold providers rather
   * than instances, so each dependency is resolved only when a view model is actually built.
   */
  private final Provider<LoadScheduledEcardsUseCase> scheduledEcardsUseCaseProvider;

  private final Provider<CancelScheduledEcardUseCase> cancelScheduledEcardUseCaseProvider;

  private final Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider;

  private final Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ScheduledEcardsViewModel_Factory(
      Provider<LoadScheduledEcardsUseCase> scheduledEcardsUseCaseProvider,
      Provider<CancelScheduledEcardUseCase> cancelScheduledEcardUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.scheduledEcardsUseCaseProvider = scheduledEcardsUseCaseProvider;
    this.cancelScheduledEcardUseCaseProvider = cancelScheduledEcardUseCaseProvider;
    this.createDraftFromEcardUseCaseProvider = createDraftFromEcardUseCaseProvider;
    this.loadUserAccountInfoUseCaseProvider = loadUserAccountInfoUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ScheduledEcardsViewModel get() {
    // The use cases are fetched in the order of newInstance's parameters. A provider that throws
    // stops the build before any view model is constructed.
    return newInstance(scheduledEcardsUseCaseProvider.get(), cancelScheduledEcardUseCaseProvider.get(), createDraftFromEcardUseCaseProvider.get(), loadUserAccountInfoUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the given providers in a new factory, so no use case is
   * created until get() runs.
   */
  public static ScheduledEcardsViewModel_Factory create(
      Provider<LoadScheduledEcardsUseCase> scheduledEcardsUseCaseProvider,
      Provider<CancelScheduledEcardUseCase> cancelScheduledEcardUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider,
      Provider<LoadUserAccountInfoUseCase> loadUserAccountInfoUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ScheduledEcardsViewModel_Factory(scheduledEcardsUseCaseProvider, cancelScheduledEcardUseCaseProvider, createDraftFromEcardUseCaseProvider, loadUserAccountInfoUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * This lets a caller that already holds the five use cases build the view model without
   * providers. It adds no checks of its own and hands the arguments straight to the constructor.
   */
  public static ScheduledEcardsViewModel newInstance(LoadScheduledEcardsUseCase lseuc,
      CancelScheduledEcardUseCase cseuc, CreateDraftFromEcardUseCase cdfeuc,
      LoadUserAccountInfoUseCase luaiuc, GetUserUseCase guuc) {
    return new ScheduledEcardsViewModel(lseuc, cseuc, cdfeuc, luaiuc, guuc);
  }
}
