/*
 * Logs a purchases error's message at error level, then passes the same message to the supplied
 * onError callback.
 */
package agi.appbase.domain.use_case

import android.util.Log
import com.revenuecat.purchases.PurchasesError

internal class PurchaseUseCaseGetAvailablePackagesClosure(
    private val onError: (String) -> Unit
) : Function1<PurchasesError, Unit> {
    override fun invoke(p1: PurchasesError) {
        Log.e("PurchaseManager", p1.message)
        onError.invoke(p1.message)
    }
}
