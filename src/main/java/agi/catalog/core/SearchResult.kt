/*
 * A search outcome holding products and refinements, both available and already applied.
 */
package agi.catalog.core

interface SearchResult {
  /**
   * Refining delivers the next result through the callback instead of returning it.
   */
  fun apply(refinement: SearchRefinement, callback: (SearchResult) -> Unit)
  fun getAppliedRefinements(): List<SearchRefinement>
  fun getProducts(): List<ProductInfo>
  fun getRefinements(): List<SearchRefinement>
  fun loadProducts(callback: (ProductCollection) -> Unit)
  fun remove(refinement: SearchRefinement, callback: (SearchResult) -> Unit)
}
