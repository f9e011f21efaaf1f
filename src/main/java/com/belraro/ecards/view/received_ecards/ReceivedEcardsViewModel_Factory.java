/*
 * Builds ReceivedEcardsViewModel instances for Dagger from two providers, one for the
 * received-ecards loading use case and one for the draft-creation use case. Each get() resolves
 * both providers and hands the values to newInstance, which calls the constructor. create only
 * wraps the providers in a new factory.
 */
package com.belraro.ecards.view.received_ecards;

import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase;
import agi.appbase.domain.use_case.LoadReceivedEcardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedEcardsViewModel_Factory implements Factory<ReceivedEcardsViewModel> {
  private final Provider<LoadReceivedEcardsUseCase> loadReceivedEcardsUseCaseProvider;

  private final Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider;

  public ReceivedEcardsViewModel_Factory(
      Provider<LoadReceivedEcardsUseCase> loadReceivedEcardsUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider) {
    this.loadReceivedEcardsUseCaseProvider = loadReceivedEcardsUseCaseProvider;
    this.createDraftFromEcardUseCaseProvider = createDraftFromEcardUseCaseProvider;
  }

  /**
   * Resolves the loader first and the draft use case second, then returns a fresh view model on
   * each call, because nothing is cached here.
   */
  @Override
  public ReceivedEcardsViewModel get() {
    return newInstance(loadReceivedEcardsUseCaseProvider.get(), createDraftFromEcardUseCaseProvider.get());
  }

  public static ReceivedEcardsViewModel_Factory create(
      Provider<LoadReceivedEcardsUseCase> loadReceivedEcardsUseCaseProvider,
      Provider<CreateDraftFromEcardUseCase> createDraftFromEcardUseCaseProvider) {
    return new ReceivedEcardsViewModel_Factory(loadReceivedEcardsUseCaseProvider, createDraftFromEcardUseCaseProvider);
  }

  public static ReceivedEcardsViewModel newInstance(LoadReceivedEcardsUseCase lreuc,
      CreateDraftFromEcardUseCase cdfeuc) {
    return new ReceivedEcardsViewModel(lreuc, cdfeuc);
  }
}
