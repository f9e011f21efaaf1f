/*
 * Derives purchase-tracking values from a store product for LocalyticsReporter: a transaction id
 * and a numeric price. Both are lazy, so each is computed on first read and then kept. The price
 * prefers the micros amount. For amounts under one unit it parses the formatted price string
 * through a chain of fallbacks, each tried only when the previous one returned INVALID_AMOUNT.
 */
package agi.appbase.analytics

import com.revenuecat.purchases.models.GooglePurchasingData
import com.revenuecat.purchases.models.StoreProduct

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

class SkuDetailsFormat(private val skuDetails: StoreProduct) {

    /**
     * Reads the token after casting the purchasing data to a Google subscription.
     */
    val transactionId: String by lazy {
        val purchasingData = skuDetails.purchasingData
        (purchasingData as GooglePurchasingData.Subscription).token
    }

    val priceWithoutCurrency: Float by lazy {
        // Micros are millionths of a unit, so 4990000 moves six places left to 4.99; amounts of
        // 999999 or less go through the formatted string instead.
        if (skuDetails.price.amountMicros > 999999) {
            BigDecimal(this.skuDetails.price.amountMicros)
                .movePointLeft(6)
                .toFloat()
        } else {
            removeCurrencyCodeFromPrice(
                skuDetails.price.currencyCode,
                skuDetails.price.formatted
            )
        }
    }

    /**
     * Strips the symbol of the given currency code and parses what remains. An unknown code or an
     * unparsable remainder falls back to the default locale's currency symbol.
     */
    private fun removeCurrencyCodeFromPrice(currencyCode: String, price: String): Float {
        var priceNoCurrency = -1F
        try {
            val currency = Currency.getInstance(currencyCode)
            priceNoCurrency = priceFromString(price.replace(currency.symbol, ""))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        if (priceNoCurrency == INVALID_AMOUNT.toFloat())
            priceNoCurrency = removeCurrencyCodeFromPrice(price)

        return priceNoCurrency
    }

    private fun removeCurrencyCodeFromPrice(price: String): Float {
        var priceNoCurrency = -1F
        val format = NumberFormat.getCurrencyInstance()
        priceNoCurrency = priceFromString(price.replace(format.currency?.symbol ?: "", ""))
        if (priceNoCurrency == INVALID_AMOUNT.toFloat())
            priceNoCurrency = removeNonNumericFromPrice(price)
        return priceNoCurrency
    }

    /**
     * This is the last fallback. It keeps only digits and dots, so "US$1,299.00" becomes 1299.00.
     */
    private fun removeNonNumericFromPrice(price: String): Float {
        try {
            return Regex("[^\\d.]").replace(price, "").toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return INVALID_AMOUNT.toFloat()
    }

    /**
     * Returns INVALID_AMOUNT instead of throwing, and the callers treat that as their signal to
     * try the next fallback.
     */
    private fun priceFromString(price: String): Float {
        try {
            return price.toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return INVALID_AMOUNT.toFloat()
    }

    companion object {

        /**
         * The value returned whenever we fail to parse an amount from the price string.
         */
        const val INVALID_AMOUNT = -1
    }
}
