/*
 * Maps a purchases error to a BillingResult by searching its underlying error message for
 * ITEM_ALREADY_OWNED.
 */
package agi.appbase.domain.use_case

import com.revenuecat.purchases.PurchasesError

internal object PurchaseUseCaseResultForErrorHandleUnknownErrorClosure : Function1<PurchasesError, BillingResult> {
    override fun invoke(p1: PurchasesError): BillingResult {
        // A null underlying message counts as no match, so it yields BILLING_UNAVAILABLE.
        return if (p1.underlyingErrorMessage?.contains("ITEM_ALREADY_OWNED") == true) {
            BillingResult.ITEM_ALREADY_OWNED
        } else {
            BillingResult.BILLING_UNAVAILABLE
        }
    }
}
