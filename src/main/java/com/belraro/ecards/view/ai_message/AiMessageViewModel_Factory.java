/*
 * Builds AiMessageViewModel objects from four dependency providers stored at construction. get()
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor; create is a static shortcut for the constructor. Each get() yields a new view
 * model, while whether the dependencies are shared is up to each provider.
 */
package com.belraro.ecards.view.ai_message;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.GenerateAiMessageUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;

import com.belraro.ecards.validators.AiMessageAgeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiMessageViewModel_Factory implements Factory<AiMessageViewModel> {
  // Supplies the GenerateAiMessageUseCase passed as the view model's first argument.
  private final Provider<GenerateAiMessageUseCase> getAiMessageUseCaseProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  private final Provider<AiMessageAgeValidator> aiMessageAgeValidatorProvider;

  public AiMessageViewModel_Factory(
      Provider<GenerateAiMessageUseCase> getAiMessageUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<AiMessageAgeValidator> aiMessageAgeValidatorProvider) {
    this.getAiMessageUseCaseProvider = getAiMessageUseCaseProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
    this.aiMessageAgeValidatorProvider = aiMessageAgeValidatorProvider;
  }

  @Override
  public AiMessageViewModel get() {
    // Providers are queried in constructor-parameter order on every call; the argument order must
    // match newInstance's signature, or the types will not line up.
    return newInstance(getAiMessageUseCaseProvider.get(), resourceServiceProvider.get(), getEcardDraftUseCaseProvider.get(), aiMessageAgeValidatorProvider.get());
  }

  public static AiMessageViewModel_Factory create(
      Provider<GenerateAiMessageUseCase> getAiMessageUseCaseProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider,
      Provider<AiMessageAgeValidator> aiMessageAgeValidatorProvider) {
    return new AiMessageViewModel_Factory(getAiMessageUseCaseProvider, resourceServiceProvider, getEcardDraftUseCaseProvider, aiMessageAgeValidatorProvider);
  }

  // Also usable directly, without providers, when the four dependencies are already at hand.
  public static AiMessageViewModel newInstance(GenerateAiMessageUseCase getAiMessageUseCase,
      ResourceService resourceService, GetEcardDraftUseCase getEcardDraftUseCase,
      AiMessageAgeValidator aiMessageAgeValidator) {
    return new AiMessageViewModel(getAiMessageUseCase, resourceService, getEcardDraftUseCase, aiMessageAgeValidator);
  }
}
