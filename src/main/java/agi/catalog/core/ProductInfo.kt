/*
 * Describes one product by content id, description, type and display title.
 */
package agi.catalog.core

interface ProductInfo : CatalogItem {
  val contentId: String
  val productDescription: String
  val productType: String
  val title: String
}
