/*
 * Writes the product's id and title into the given Crashlytics key-value builder as the custom
 * keys PRODUCT_ID and PRODUCT_TITLE.
 */
package agi.appbase.data.repo

import agi.appbase.domain.model.ProductInfo
import com.google.firebase.crashlytics.ktx.KeyValueBuilder

class EcardRepositoryImplCreateEcardDraftClosure(private val productInfo: ProductInfo) : (KeyValueBuilder) -> Unit {
  override fun invoke(keyValueBuilder: KeyValueBuilder) {
    keyValueBuilder.key(
      "PRODUCT_ID",
      productInfo.id,
    )
    keyValueBuilder.key(
      "PRODUCT_TITLE",
      productInfo.title,
    )
  }
}
