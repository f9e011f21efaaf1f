/*
 * Turns a product lookup result into a draft result: on success the product is attached to the
 * draft, and on error the code and message are forwarded unchanged.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.PWProduct
import agi.product.vpc.Product

class EcardRepositoryImplCreateEcardDraftClosure2x1x1(
  private val draft: EcardDraft,
  private val callback: (BackendResult<EcardDraft>) -> Unit,
) : (BackendResult<Product>) -> Unit {
  override fun invoke(productResult: BackendResult<Product>) {
    when (productResult) {
      is BackendResult.Success -> {
        // This changes the captured draft in place, and the success result carries that same
        // instance.
        draft.picsAndWishesProduct = PWProduct(productResult.data)
        callback(BackendResult.Success(draft))
      }
      is BackendResult.Error -> {
        callback(BackendResult.Error(productResult.code, productResult.message))
      }
    }
  }
}
