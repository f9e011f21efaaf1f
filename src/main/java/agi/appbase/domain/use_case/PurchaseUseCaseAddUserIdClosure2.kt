/*
 * Receives customer info and a boolean, writes one debug log line, and reads neither argument.
 */
package agi.appbase.domain.use_case

import android.util.Log
import com.revenuecat.purchases.CustomerInfo

internal object PurchaseUseCaseAddUserIdClosure2 : Function2<CustomerInfo, Boolean, Unit> {
    override fun invoke(p1: CustomerInfo, p2: Boolean) {
        Log.d("PurchaseUseCase", "Configuration updated.")
    }
}
