/*
 * Catalog entry that points somewhere through a link URL string value.
 */
package agi.catalog.core

interface LinkItem : CatalogItem {
  val linkUrl: String
}
