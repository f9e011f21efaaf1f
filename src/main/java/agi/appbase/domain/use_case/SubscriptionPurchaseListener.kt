/*
 * Receives a subscription purchase outcome: a billing error with an optional message, or success.
 */
package agi.appbase.domain.use_case

import com.revenuecat.purchases.models.StoreTransaction

interface SubscriptionPurchaseListener {

    fun onError(purchaseError: BillingResult, msg: String = "")
    fun onSuccess(sub: Subscription, storeTransaction: StoreTransaction)
}
