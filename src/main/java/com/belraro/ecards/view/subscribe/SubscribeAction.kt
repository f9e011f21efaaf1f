/*
 * Closed set of actions for the subscription view; being sealed, a when over them can cover every
 * case without an else branch.
 */
package com.belraro.ecards.view.subscribe

import agi.appbase.domain.model.ProductInfo
import com.belraro.ecards.view.main.MainActivity
import com.revenuecat.purchases.models.StoreProduct

sealed class SubscribeAction {

    object Start : SubscribeAction()

    class ItemClicked(val skuDetails: StoreProduct) : SubscribeAction()

    object RestorePurchasesClicked : SubscribeAction()

    /**
     * productInfo may be null, so handlers must cope with no product selected.
     */
    data class SubscribeClicked(val activity: MainActivity, val productInfo: ProductInfo?) :
        SubscribeAction()

}
