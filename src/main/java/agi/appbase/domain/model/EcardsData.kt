/*
 * Groups a product list with its product type and an optional title.
 */
package agi.appbase.domain.model

@Deprecated("Use the Cartridge data class")
data class EcardsData(
  val products: List<ProductInfo>,
  val productsType: ProductType,
  val title: String? = null,
)
