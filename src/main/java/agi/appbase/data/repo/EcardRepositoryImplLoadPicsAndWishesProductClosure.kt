/*
 * Adapts a BackendResult callback into a plain Product consumer: each product received is passed
 * on wrapped in Success.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.product.vpc.Product

internal class EcardRepositoryImplLoadPicsAndWishesProductClosure(
    private val callback: (BackendResult<Product>) -> Unit
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        callback.invoke(BackendResult.Success(product))
    }
}
