/*
 * Declares the one method through which a SearchFiltersFragment instance receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.search_results.search_filters;

public interface SearchFiltersFragment_GeneratedInjector {
  void injectSearchFiltersFragment(SearchFiltersFragment searchFiltersFragment);
}
