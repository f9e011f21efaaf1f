/*
 * Passes the current offering's available packages to the success callback.
 */
package agi.appbase.domain.use_case

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package

internal class PurchaseUseCaseGetAvailablePackagesClosure2(
    private val onSuccess: BillingCallback<List<Package>>
) : Function1<Offerings, Unit> {
    override fun invoke(offerings: Offerings) {
        // If there is no current offering, the callback gets an empty list, never null.
        val offeringPackages =  offerings.current?.availablePackages ?: emptyList()
        onSuccess.onReceived(offeringPackages)
    }
}
