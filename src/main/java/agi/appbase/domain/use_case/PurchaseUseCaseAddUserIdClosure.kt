/*
 * Handles a purchases error by writing one debug log line and discarding the error's details.
 */
package agi.appbase.domain.use_case

import android.util.Log
import com.revenuecat.purchases.PurchasesError

internal object PurchaseUseCaseAddUserIdClosure : Function1<PurchasesError, Unit> {
    override fun invoke(p1: PurchasesError) {
        Log.d("PurchaseUseCase", "Could not update configuration.")
    }
}
