/*
 * Declares the one method through which a SearchResultsFragment instance receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.search_results;

public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
