/*
 * Reports an error string to the subscription listener, always with the ITEM_UNAVAILABLE result
 * code.
 */
package agi.appbase.domain.use_case

internal class PurchaseUseCasePurchaseSubscriptionClosure2(private val listener: SubscriptionPurchaseListener) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        listener.onError(BillingResult.ITEM_UNAVAILABLE, p1)
    }
}
