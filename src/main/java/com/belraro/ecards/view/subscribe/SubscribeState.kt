/*
 * Lists the subscribe screen's states as a sealed hierarchy, so a when over SubscribeState must
 * handle every case; only Content and Error carry data.
 */
package com.belraro.ecards.view.subscribe

import com.revenuecat.purchases.models.StoreProduct

sealed class SubscribeState {
    object Idle : SubscribeState()
    object Loading : SubscribeState()
    object SubscribeSuccessful : SubscribeState()
    object RestoreSuccessful : SubscribeState()
    object RestoreNoPurchasesFound : SubscribeState()
    object NoInternet: SubscribeState()
    class Content (
        val subscriptionsList: List<StoreProduct>,
        val selectedSubscription: StoreProduct
    ) : SubscribeState()
    class Error(val message: String) : SubscribeState()
    
}
