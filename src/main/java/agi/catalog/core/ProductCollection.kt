/*
 * Collection of products: binds the generic element type to ProductInfo entries.
 */
package agi.catalog.core

interface ProductCollection : ItemCollection<ProductInfo> {
  val products: List<ProductInfo>
}
