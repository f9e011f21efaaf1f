/*
 * Generic marker for a catalog entry that groups elements of type T.
 */
package agi.catalog.core

interface ItemCollection<T> : CatalogItem {
}
