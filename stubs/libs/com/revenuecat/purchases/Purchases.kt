// Stand-in for an outside SDK not served by Maven Central (RevenueCat billing): only the members the app calls.
// It answers unpaid: no offering can be bought, no entitlement is active, restore finds nothing.
// Only a test's own call may change that, through Purchases.testOfferings / Purchases.testCustomerInfo.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import org.json.JSONObject

class PurchasesConfiguration private constructor(context: Context, apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class EntitlementInfo(val isActive: Boolean, val expirationDate: Date?)
class CustomerInfo(val entitlements: Map<String, EntitlementInfo> = emptyMap())
class Package(val product: StoreProduct)
class Offering(val availablePackages: List<Package>)
class Offerings(val current: Offering?)

enum class PurchasesErrorCode {
    UnknownError, PurchaseCancelledError, StoreProblemError, PurchaseNotAllowedError, PurchaseInvalidError,
    ProductNotAvailableForPurchaseError, ProductAlreadyPurchasedError, ReceiptAlreadyInUseError, NetworkError,
    InvalidCredentialsError, UnexpectedBackendResponseError, InvalidAppUserIdError, OperationAlreadyInProgressError,
    UnknownBackendError, InsufficientPermissionsError, IneligibleError, InvalidSubscriberAttributesError
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.name
}

class Purchases private constructor() {
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(testCustomerInfo)

    fun getNonSubscriptionSkus(skus: List<String>, callback: GetStoreProductsCallback) =
        callback.onReceived(testOfferings.current?.availablePackages.orEmpty().map { it.product }.filter { it.sku in skus })

    fun close() { instance = null }

    companion object {
        /** Test hooks: what the store offers and what the customer owns (nothing, unless a test sets them). */
        @JvmStatic var testOfferings = Offerings(null)
        @JvmStatic var testCustomerInfo = CustomerInfo()
        private var instance: Purchases? = null

        @JvmStatic val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        @JvmStatic fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases().also { instance = it }

        /**
         * The answer here comes from whether testOfferings has a current offering, whereas
         * RevenueCat checks the device's billing support.
         */
        @JvmStatic fun canMakePayments(context: Context, callback: (Boolean) -> Unit) =
            callback(testOfferings.current != null)
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    onSuccess(Purchases.testOfferings)

/**
 * The created flag is always false here, and the customer info is the test value whatever
 * appUserID is given.
 */
fun Purchases.logInWith(appUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo, Boolean) -> Unit) =
    onSuccess(Purchases.testCustomerInfo, false)

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(CustomerInfo())

/**
 * The purchase succeeds only when the package is in the current test offering, and no store is
 * contacted. The returned customer info is the unchanged testCustomerInfo, so buying grants no
 * entitlement unless a test has set one.
 */
fun Purchases.purchasePackageWith(
    activity: Activity, packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    if (Purchases.testOfferings.current?.availablePackages?.contains(packageToPurchase) == true)
        onSuccess(StoreTransaction(JSONObject().put("productId", packageToPurchase.product.sku)), Purchases.testCustomerInfo)
    else onError(PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError), false)
}
