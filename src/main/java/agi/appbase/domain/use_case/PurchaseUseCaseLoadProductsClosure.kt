/*
 * Adapts store-product results to a BillingCallback that receives products keyed by SKU.
 */
package agi.appbase.domain.use_case

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct

class PurchaseUseCaseLoadProductsClosure internal constructor(
    private val callback: BillingCallback<Map<String, StoreProduct>>
) : GetStoreProductsCallback {
    override fun onReceived(storeProducts: List<StoreProduct>) {
        // If two products share a SKU, the later one in the list wins.
        callback.onReceived(storeProducts.associateBy { it.sku })
    }

    override fun onError(error: PurchasesError) {
        // A failure arrives as an empty map, which callers cannot tell apart from finding no
        // products.
        callback.onReceived(emptyMap())
    }
}
