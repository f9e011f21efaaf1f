/*
 * Wraps the RevenueCat Purchases SDK for the app's subscription flow. Construction configures the
 * shared SDK instance and reads the entitlement id, and every other method relies on that having
 * happened. A purchase runs purchaseSubscription → getPackageForSku → getAvailablePackages →
 * purchasePackage. The isPurchaseInProgress flag blocks a second purchase while one is open, and
 * resultForError turns SDK error codes into BillingResult values. All results come back through
 * callbacks rather than return values, and sendPurchaseToRemote posts a finished store transaction
 * to the backend and then logs the stored user in again.
 */
package agi.appbase.domain.use_case

import agi.appbase.R
import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface

import android.app.Activity

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchasePackageWith

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

import javax.inject.Inject

class PurchaseUseCase @Inject constructor(
    private val resourcesService: ResourceService,
    private val userRepo: UserRepositoryInterface,
    private val envRepo: EnvironmentRepositoryInterface,
    private val loginUseCase: LoginUseCase) {

    private var canPurchase: Boolean = false
    private var isInitalized = false
    /**
     * Key looked up in CustomerInfo.entitlements when building a Subscription after a purchase; it
     * is read once from string resources in init.
     */
    private val entitlementId: String
    /**
     * Set just before the store purchase starts and cleared in both its error and success
     * callbacks, so a purchaseSubscription call made meanwhile gets PURCHASE_IN_PROGRESS.
     */
    private var isPurchaseInProgress = false



    companion object {
        const val TAG = "PurchaseManager"
    }
    init {
        entitlementId = resourcesService.appContext.getString(R.string.purchases_entitlement_id)
        val configuration = PurchasesConfiguration.Builder(resourcesService.appContext, envRepo.getRevenueCatApiKey())
            .build()
        // Configures the process-wide Purchases singleton; the Purchases.sharedInstance calls
        // below depend on this having run, and each new instance of this class configures it
        // again.
        Purchases.configure(configuration)
    }

    fun canMakePurchases(callBack: ((Boolean) -> Unit)) {
        Purchases.canMakePayments(resourcesService.appContext) {
            callBack(it)
        }
    }

    fun loadOffers(onSuccess: BillingCallback<Map<String, StoreProduct>>, onError: (String) -> Unit) {
        // LinkedHashMap keeps products in offering order; a sku seen twice keeps its first
        // position but the later product, e.g. packages with skus m, y, m give keys m, y with m
        // mapped to the third product.
        val skuDetails = LinkedHashMap<String, StoreProduct>()
        getAvailablePackages(
            onSuccess = {
                it.forEach { pack ->
                    skuDetails[pack.product.sku] = pack.product
                }

                onSuccess.onReceived(skuDetails.toMap())
            },
            onError = PurchaseUseCaseLoadOffersClosure2(onError)
        )
    }

    private fun getAvailablePackages(onSuccess: BillingCallback<List<Package>>, onError: (String) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith(
            PurchaseUseCaseGetAvailablePackagesClosure(onError),
            PurchaseUseCaseGetAvailablePackagesClosure2(onSuccess)
        )
    }

    fun purchaseSubscription(
        activity: Activity?,
        sku: String?,
        listener: SubscriptionPurchaseListener
    ) {
        if (isPurchaseInProgress) {
            listener.onError(BillingResult.PURCHASE_IN_PROGRESS)
            return
        }
        // A purchase needs an Activity to show the store flow; without one the call fails with
        // ERROR before any package lookup.
        if (activity == null) {
            listener.onError(BillingResult.ERROR)
            return
        }
        getPackageForSku(
            sku,
            onSuccess = {
                if (it == null) {
                    // No package in the current offerings carries this sku.
                    listener.onError(BillingResult.ITEM_UNAVAILABLE)
                } else {
                    purchasePackage(activity, it, listener)
                }
            },
            onError = PurchaseUseCasePurchaseSubscriptionClosure2(listener)
        )
    }

    fun restorePurchases(listener: ReceiveCustomerInfoCallback) {
        Purchases.sharedInstance.restorePurchases(listener)
    }


    private fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        listener: SubscriptionPurchaseListener
    ) {
        isPurchaseInProgress = true

        Purchases.sharedInstance.purchasePackageWith(activity, packageToPurchase,
            { error: PurchasesError, userCancelled: Boolean ->
                isPurchaseInProgress = false
                // Cancellation is recognised through the error code (PurchaseCancelledError
                // becomes USER_CANCELED), so the userCancelled argument is not read.
                val result = resultForError(error)
                listener.onError(result, error.message)
            })
            { purchase: StoreTransaction, customerInfo: CustomerInfo ->
                isPurchaseInProgress = false
                // Success reports the entitlement state from the updated CustomerInfo together
                // with the raw store transaction.
                listener.onSuccess(
                    SubscriptionBuilder.fromPurchaserInfo(entitlementId, customerInfo), purchase)
        }
    }

    /**
     * Fluent builder whose setters return this so calls chain; fields never set stay inactive,
     * with null expiration and null error.
     */
    private class SubscriptionBuilder {

        private var expiration: Date? = null
        private var isActive = false
        private var error: String? = null

        fun setExpiration(value: Date?): SubscriptionBuilder {
            this.expiration = value
            return this
        }

        fun setIsActive(value: Boolean): SubscriptionBuilder {
            this.isActive = value
            return this
        }

        fun setErrorMessage(value: String?): SubscriptionBuilder {
            this.error = value
            return this
        }

        fun build(): Subscription {
            val subscription =
                Subscription(isActive = isActive, expiration = expiration)
            // The error message is assigned after construction because Subscription is created
            // here from isActive and expiration only.
            subscription.error = error
            return subscription
        }

        companion object {

            fun fromError(error: PurchasesError): Subscription {
                return SubscriptionBuilder()
                    .setIsActive(false)
                    .setErrorMessage(error.message)
                    .build()
            }

            fun fromPurchaserInfo(
                id: String,
                purchaserInfo: CustomerInfo
            ): Subscription {
                // If the customer has no entitlement under this id, info is null and the result is
                // inactive with no expiration.
                val info = purchaserInfo.entitlements[id]
                return SubscriptionBuilder()
                    .setIsActive(info?.isActive ?: false)
                    .setExpiration(info?.expirationDate)
                    .build()
            }

        }
    }

    private fun getPackageForSku(
        sku: String?,
        onSuccess: BillingCallback<Package?>,
        onError: (String) -> Unit
    ) {
        // Keeps only packages whose product sku equals the requested one and takes the last, so
        // duplicates resolve to the latest in list order; no match passes null on.
        getAvailablePackages(
            onSuccess = {
                val aPackage = it.mapNotNull { pack ->
                    if (pack.product.sku == sku) pack else null
                }.lastOrNull()

                onSuccess.onReceived(aPackage)
            },
            onError = PurchaseUseCaseGetPackageForSkuClosure2(onError)
        )
    }

    fun loadProducts(
        skus: List<String> = emptyList(),
        callback: BillingCallback<Map<String, StoreProduct>>
    ) {
        // Forwards the sku list to the SDK's non-subscription product query and hands its answer
        // to the callback.
        Purchases.sharedInstance.getNonSubscriptionSkus(skus, PurchaseUseCaseLoadProductsClosure(callback))
    }

    fun sendPurchaseToRemote(
        transaction: StoreTransaction,
        currencyCode: String,
        price: String,
        expDate: Date?,
        signature: String,
        offerCode: String,
        productId: Long?,
        callback: (BackendResult<Unit>) -> Unit)
    {

        // The pattern quotes 01:00:00 as literal text, so only the date varies: the 5th of March
        // formats as 03/05/ plus the four-digit year and 01:00:00. A null expDate uses the current
        // time, in the default locale and time zone.
        val expDateStr = SimpleDateFormat("MM/dd/yyyy '01:00:00'").format(expDate ?:  Date())

        // The store's original purchase JSON is sent to the backend as a string.
        val purchase = transaction.originalJson.toString()
        userRepo.sendPurchase(purchase, currencyCode, price, expDateStr, signature, offerCode, productId) { result ->
            if (result is BackendResult.Success) {
                // Once the backend accepts the purchase, the user is logged in again with the
                // stored email and password, and the caller's callback receives the login result
                // rather than the send result.
                loginUseCase.login(LoginData(userRepo.getStoredEmail(), userRepo.getStoredPassword()), callback)
            } else if(result is BackendResult.Error) {
                // Result types other than Success and Error never reach the callback.
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }

    fun addUserId(userId: String) {
        // Identifies the SDK customer by this app user id; outcomes go to the two callback
        // objects.
        Purchases.sharedInstance.logInWith(userId, PurchaseUseCaseAddUserIdClosure, PurchaseUseCaseAddUserIdClosure2)
    }

    fun removeUserId() {
        // Returns the SDK to an anonymous customer.
        Purchases.sharedInstance.logOutWith(onSuccess = PurchaseUseCaseRemoveUserIdClosure)
    }

    fun dispose() {
        // Closes the singleton that init configured.
        Purchases.sharedInstance.close()
        isInitalized = false
    }

    private fun resultForError(error: PurchasesError): BillingResult {
        val handleUnknownError: (PurchasesError) -> BillingResult = PurchaseUseCaseResultForErrorHandleUnknownErrorClosure
        // Groups SDK codes into coarse results: cancelled, in progress, already owned, store
        // unavailable, item unavailable, or user and credential problems. Network, backend and
        // unknown errors go to handleUnknownError, and any other code becomes ERROR.
        return when (error.code) {
            PurchasesErrorCode.PurchaseCancelledError -> BillingResult.USER_CANCELED
            PurchasesErrorCode.OperationAlreadyInProgressError -> BillingResult.PURCHASE_IN_PROGRESS
            PurchasesErrorCode.ProductAlreadyPurchasedError -> BillingResult.ITEM_ALREADY_OWNED
            PurchasesErrorCode.StoreProblemError, PurchasesErrorCode.IneligibleError, PurchasesErrorCode.PurchaseNotAllowedError -> BillingResult.BILLING_UNAVAILABLE
            PurchasesErrorCode.PurchaseInvalidError, PurchasesErrorCode.ProductNotAvailableForPurchaseError -> BillingResult.ITEM_UNAVAILABLE
            PurchasesErrorCode.NetworkError, PurchasesErrorCode.UnknownBackendError, PurchasesErrorCode.UnexpectedBackendResponseError, PurchasesErrorCode.UnknownError -> handleUnknownError(error)
            PurchasesErrorCode.InvalidAppUserIdError, PurchasesErrorCode.InvalidCredentialsError, PurchasesErrorCode.InsufficientPermissionsError,
            PurchasesErrorCode.InvalidSubscriberAttributesError, PurchasesErrorCode.ReceiptAlreadyInUseError -> BillingResult.USER_ERROR
            else -> { BillingResult.ERROR }
        }
    }
}
