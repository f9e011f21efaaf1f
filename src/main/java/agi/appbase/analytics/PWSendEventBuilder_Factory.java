/*
 * Makes PWSendEventBuilder objects for the injector. A provider of the draft use case is stored
 * once, and each get() takes a use case from it and hands it to the builder's constructor.
 */
package agi.appbase.analytics;

import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PWSendEventBuilder_Factory implements Factory<PWSendEventBuilder> {
  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  public PWSendEventBuilder_Factory(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
  }

  @Override
  public PWSendEventBuilder get() {
    // Each call builds a new event builder; only the use case may be shared, depending on the
    // provider.
    return newInstance(getEcardDraftUseCaseProvider.get());
  }

  public static PWSendEventBuilder_Factory create(Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    return new PWSendEventBuilder_Factory(getEcardDraftUseCaseProvider);
  }

  public static PWSendEventBuilder newInstance(GetEcardDraftUseCase geduc) {
    return new PWSendEventBuilder(geduc);
  }
}
