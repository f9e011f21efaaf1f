/*
 * Drives the subscribe screen through SubscribeState values published on state. Start loads the
 * offers and selects the first, and clicks change the selection. Subscribe buys the selected
 * product through PurchaseUseCase, then reports it to analytics and the backend before setting
 * SubscribeSuccessful. Restore checks for active entitlements. subscriptions and selected keep the
 * offer list and the current choice between these calls.
 */
package com.belraro.ecards.view.subscribe

import agi.appbase.analytics.Reporter
import agi.appbase.analytics.SkuDetailsFormat
import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.use_case.BillingResult
import agi.appbase.domain.use_case.PurchaseUseCase
import agi.appbase.domain.use_case.Subscription
import agi.appbase.domain.use_case.SubscriptionPurchaseListener
import agi.dynamicyield.model.CartItem
import agi.dynamicyield.service.EventReportingService
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import javax.inject.Inject

class SubscribeViewModel @Inject constructor(
    private val purchaseUseCase: PurchaseUseCase,
    private val resourceService: ResourceService,
    private val reporter: Reporter,
    private val eventReportingService: EventReportingService
) : BaseViewModel() {

    private val _state = MutableLiveData<SubscribeState?>()
    val state: LiveData<SubscribeState?> = _state

    private var subscriptions: List<StoreProduct> = emptyList()
    /**
     * Null until offers load with at least one entry; while it is null, showContent reports no
     * offers instead of content.
     */
    private var selected: StoreProduct? = null

    init {
        _state.value = SubscribeState.Idle
    }

    fun takeAction(action: SubscribeAction) {
        when (action) {
            is SubscribeAction.Start -> handleStart()
            is SubscribeAction.ItemClicked -> handleItemClicked(action.skuDetails)
            is SubscribeAction.RestorePurchasesClicked -> handleRestorePurchases()
            is SubscribeAction.SubscribeClicked -> handleSubscribe(action.activity, action.productInfo)
        }
    }

    private fun update(newState: SubscribeState) {
        // LiveData.setValue throws off the main thread, so every handler and callback that reaches
        // here must run on it.
        _state.value = newState
    }

    private fun showContent() {
        val current = selected
        if (current == null) update(SubscribeState.Error(resourceService.appContext.getString(R.string.subscribe_no_offers)))
        else update(SubscribeState.Content(subscriptions, current))
    }

    private fun handleStart() {
        update(SubscribeState.Loading)
        purchaseUseCase.loadOffers({ offers ->
            subscriptions = offers.values.toList()
            // An empty offer map leaves selected null, which showContent turns into the no-offers
            // error.
            selected = subscriptions.firstOrNull()
            showContent()
        }, { update(SubscribeState.Error(it)) })
    }

    /**
     * Only the selection changes; the list stays as loaded, and the new Content redraws the
     * highlight.
     */
    private fun handleItemClicked(product: StoreProduct) {
        selected = product
        showContent()
    }

    private fun handleRestorePurchases() {
        update(SubscribeState.Loading)
        purchaseUseCase.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // Any active entitlement counts as a restored purchase; none, including an empty
                // map, gives RestoreNoPurchasesFound.
                update(if (customerInfo.entitlements.values.any { it.isActive }) SubscribeState.RestoreSuccessful
                else SubscribeState.RestoreNoPurchasesFound)
            }

            override fun onError(error: PurchasesError) {
                // A network error gets its own state, so the screen shows the no-connection text
                // instead of the raw message.
                update(if (error.code == PurchasesErrorCode.NetworkError) SubscribeState.NoInternet
                else SubscribeState.Error(error.message))
            }
        })
    }

    private fun handleSubscribe(activity: Activity, productInfo: ProductInfo?) {
        // With nothing selected it redraws the current content or the no-offers error instead of
        // buying.
        val product = selected ?: return showContent()
        update(SubscribeState.Loading)
        purchaseUseCase.purchaseSubscription(activity, product.sku, object : SubscriptionPurchaseListener {
            override fun onError(purchaseError: BillingResult, msg: String) {
                // A user cancel returns to the offer list with no error; other failures show msg,
                // or the result name when msg is empty.
                if (purchaseError == BillingResult.USER_CANCELED) showContent()
                else update(SubscribeState.Error(msg.ifEmpty { purchaseError.name }))
            }

            override fun onSuccess(sub: Subscription, storeTransaction: StoreTransaction) {
                // Not final yet: SubscribeSuccessful is set only after the backend accepts the
                // purchase, so the screen stays on Loading meanwhile.
                sendPurchase(product, productInfo, sub, storeTransaction)
            }
        })
    }

    private fun sendPurchase(product: StoreProduct, productInfo: ProductInfo?, sub: Subscription, transaction: StoreTransaction) {
        val format = SkuDetailsFormat(product)
        val price = format.priceWithoutCurrency
        // A missing product info is sent as an empty id.
        reporter.trackTransaction(productInfo?.id?.toString() ?: "", product)
        // One cart line: the product's sku, quantity 1, at the price without currency.
        eventReportingService.reportPurchase(value = price, currency = product.price.currencyCode,
            uniqueTransactionId = format.transactionId, cart = listOf(CartItem(product.sku, 1, price)))
        purchaseUseCase.sendPurchaseToRemote(transaction, product.price.currencyCode, price.toString(), sub.expiration,
            "", product.sku, productInfo?.id) { result ->
            when (result) {
                is BackendResult.Success -> update(SubscribeState.SubscribeSuccessful)
                is BackendResult.Error -> update(if (result.code == 0) SubscribeState.NoInternet
                    else SubscribeState.Error(result.message))
            }
        }
    }
}
