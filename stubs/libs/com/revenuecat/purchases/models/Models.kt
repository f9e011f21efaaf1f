// Part of the RevenueCat billing stand-in (see com/revenuecat/purchases/Purchases.kt).
package com.revenuecat.purchases.models

import org.json.JSONObject

enum class ProductType { SUBS, INAPP }
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
interface PurchasingData
sealed class GooglePurchasingData : PurchasingData {
    class Subscription(val token: String) : GooglePurchasingData()
}

class StoreProduct(val sku: String, val title: String, val type: ProductType, val price: Price, val purchasingData: PurchasingData)
class StoreTransaction(val originalJson: JSONObject)
