/*
 * Supplies a RecommendationService from an Api instance via
 * AppModuleImpl.provideRecommendationService. get() resolves the Api provider per call and routes
 * through the static helper, which turns a null result into an exception.
 */
package agi.appbase.module;

import agi.dynamicyield.Api;
import agi.dynamicyield.service.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleImpl_ProvideRecommendationServiceFactory implements Factory<RecommendationService> {
  private final AppModuleImpl module;

  private final Provider<Api> apiProvider;

  public AppModuleImpl_ProvideRecommendationServiceFactory(AppModuleImpl module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecommendationService get() {
    // The Api is looked up each time, so every call depends on what the Api provider currently
    // returns.
    return provideRecommendationService(module, apiProvider.get());
  }

  public static AppModuleImpl_ProvideRecommendationServiceFactory create(AppModuleImpl module,
      Provider<Api> apiProvider) {
    return new AppModuleImpl_ProvideRecommendationServiceFactory(module, apiProvider);
  }

  public static RecommendationService provideRecommendationService(AppModuleImpl module, Api api) {
    // A null from provideRecommendationService raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRecommendationService(api));
  }
}
