/*
 * Writes one debug log line on receiving customer info, which it does not read.
 */
package agi.appbase.domain.use_case

import android.util.Log
import com.revenuecat.purchases.CustomerInfo

internal object PurchaseUseCaseRemoveUserIdClosure : Function1<CustomerInfo, Unit> {
    override fun invoke(p1: CustomerInfo) {
        Log.d("PurchaseUseCase", "User logged out")
    }
}
