/*
 * Base for catalog entries, each exposing its data as string key-value properties.
 */
package agi.catalog.core

interface CatalogItem {
  val properties: Map<String, String>
}
