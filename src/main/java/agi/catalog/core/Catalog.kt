package agi.catalog.core

/**
 * Base interface for a Catalog source.
 *
 */
interface Catalog {
  /**
   * Products arrive through the callback instead of being returned.
   */
  fun loadProducts(key: String, callback: (ProductCollection) -> Unit)
  fun search(query: String, callback: (SearchResult) -> Unit)
}
