/*
 * Makes CardSendEventBuilder objects for dependency injection. It holds a provider of the draft
 * use case, and each get() pulls one use case from it and passes it to the builder's constructor.
 */
package agi.appbase.analytics;

import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardSendEventBuilder_Factory implements Factory<CardSendEventBuilder> {
  /**
   * Read on every get(), so the provider's own scoping decides whether builders share a single use
   * case.
   */
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  public CardSendEventBuilder_Factory(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
  }

  @Override
  public CardSendEventBuilder get() {
    return newInstance(getEcardDraftUseCaseProvider.get());
  }

  public static CardSendEventBuilder_Factory create(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    return new CardSendEventBuilder_Factory(getEcardDraftUseCaseProvider);
  }

  public static CardSendEventBuilder newInstance(GetEcardDraftUseCase geduc) {
    return new CardSendEventBuilder(geduc);
  }
}
