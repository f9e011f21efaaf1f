/*
 * Builds SearchFiltersViewModel instances for Dagger from four use-case providers. create() stores
 * the providers without calling them. Each get() pulls one value from every provider, in the order
 * of the constructor's parameters, and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package com.belraro.ecards.view.search_results.search_filters;

import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.appbase.domain.use_case.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltersViewModel_Factory implements Factory<SearchFiltersViewModel> {
  /**
   * The four final provider fields are set once in the constructor. They hold providers rather
   * than instances, so each use case is resolved only when get() builds a view model.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<CreateECardUseCase> createECardUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  public SearchFiltersViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.createECardUseCaseProvider = createECardUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // The argument order must follow newInstance's parameters: search, create e-card, get user,
    // then the authentication check. A provider that throws stops the build before the view model
    // exists.
    return newInstance(searchUseCaseProvider.get(), createECardUseCaseProvider.get(), getUserUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get());
  }

  /**
   * This only wraps the providers in a new factory and calls none of them.
   */
  public static SearchFiltersViewModel_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    return new SearchFiltersViewModel_Factory(searchUseCaseProvider, createECardUseCaseProvider, getUserUseCaseProvider, isAuthenticatedUseCaseProvider);
  }

  /**
   * This builds the view model from ready-made use cases with no checks of its own.
   */
  public static SearchFiltersViewModel newInstance(SearchUseCase suc, CreateECardUseCase cecuc,
      GetUserUseCase guuc, IsAuthenticatedUseCase iauc) {
    return new SearchFiltersViewModel(suc, cecuc, guuc, iauc);
  }
}
