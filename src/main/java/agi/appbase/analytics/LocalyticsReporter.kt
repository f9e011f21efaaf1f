/*
 * Forwards the app's analytics calls to Localytics through a Session. The reporter turns Events,
 * screen views, errors and purchases into tag calls, and it drives the session lifecycle from
 * activity start and stop. Session wraps each Localytics static call, so the reporter can run
 * against any implementation; DefaultSession is the one that calls Localytics itself. Purchases
 * take a different path: trackTransaction calls Localytics directly, with the transaction id and
 * price taken from SkuDetailsFormat.
 */
package agi.appbase.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.localytics.androidx.Localytics
import com.revenuecat.purchases.models.StoreProduct

import java.math.BigDecimal
import java.math.RoundingMode

class LocalyticsReporter(private val session: Session) : Reporter {
    override fun sendEvent(event: Event) {
        // Events without a category are dropped, because the category key becomes the Localytics
        // event name.
        val eventName = event.category ?: return
        val attributes = HashMap<String, String>()
        val action: Event.Action? = event.action
        action?.let {
            attributes["Action"] = action.key
        }
        // This runs after the Action entry, so an event attribute keyed "Action" replaces it;
        // pairs with an empty key or value are skipped.
        event.attributes.forEach { entry ->
            val key = entry.key
            val value = entry.value
            if (key != "" && value != "") {
                attributes[key] = value
            }
        }
        // The parsed value decides which tagEvent overload runs below.
        val customerLifetimeValue =
            parseCustomerLifetimeValue(event.customerLifetimeValueIncrease)

        try {
            // A lifetime value is sent only when it is positive. Otherwise the attribute-map
            // overload is used only if some attribute survived filtering, and the name alone is
            // tagged when none did.
            if (customerLifetimeValue > 0) {
                session.tagEvent(eventName.key, attributes, customerLifetimeValue)
            } else if (attributes.isNotEmpty()) {
                session.tagEvent(eventName.key, attributes)
            } else {
                session.tagEvent(eventName.key)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun sendEvent(category: Event.Category?, action: Event.Action?) {
        sendEvent(
            Event()
                .setCategory(category)
                .setAction(action)
        )
    }

    /**
     * BigDecimal.toLong truncates toward zero, so "12.7" gives 12. Null, empty or non-numeric text
     * gives 0, which suppresses the lifetime-value overload.
     */
    private fun parseCustomerLifetimeValue(value: String?): Long {
        if (value == null || value == "")
            return 0
        try {
            return BigDecimal(value).toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Tags the screen view and fires the in-app message trigger
     * of the same name.
     *
     * @param screen the screen whose key is tagged and triggered
     */
    override fun sendView(activity: Activity?, screen: Event.Screen) {
        session.tagScreen(screen.key)
        session.ampTrigger(screen.key)
    }

    override fun sendView(activity: Activity?, screen: Event.Screen?, paths: Array<String>?) {

    }

    /**
     * This is the same as the Screen overload but takes a raw name, so the tag and the in-app
     * trigger use the identical string.
     */
    override fun sendView(activity: Activity?, screenName: String) {
        session.tagScreen(screenName)
        session.ampTrigger(screenName)
    }

    /**
     * Tracks in app purchases
     */
    override fun trackTransaction(contentId: String, skuDetails: StoreProduct) {
        val format = SkuDetailsFormat(skuDetails)

        val transactionId = format.transactionId
        val attributes = HashMap<String, String>()
        // Each purchase is recorded as a single unit, and the transaction id comes from the
        // product's subscription token.
        attributes["Quantity"] = "1"
        attributes["Currency Code"] = skuDetails.price.currencyCode
        attributes["Source Content ID"] = contentId
        attributes["Transaction ID"] = transactionId
        // Unlike the other methods, this bypasses session. The price goes in as a whole number of
        // hundredths of the currency unit.
        Localytics.tagPurchased(
            skuDetails.title,
            skuDetails.sku, skuDetails.type.name,
            formatLocalyticsPrice(
                format.priceWithoutCurrency
            ), attributes
        )
    }

    /**
     * Going through the float's decimal string lets BigDecimal see 4.99 rather than the float's
     * binary value. 4.99 then moves two places to 499 and is rounded half up to a whole number.
     */
    private fun formatLocalyticsPrice(price: Float): Long {
        return BigDecimal(price.toString()).movePointRight(2)
            .setScale(0, RoundingMode.HALF_UP).toLong()
    }

    override fun sendError(description: String, fatal: Boolean) {
        val attributes = HashMap<String, String>()
        attributes["message"] = description

        // Errors are tagged under the Errors category, with the description stored as the message
        // attribute.
        session.tagEvent(Event.Category.Errors.key, attributes)
    }

    override fun setUserId(userId: String?) {
        session.setUserId(userId)
    }


    override fun initialize(application: Application?, userId: String?) {
        // Identity and logging are set first, then the session is opened and uploaded at once.
        session.setUserId(userId)
        session.setLoggingEnabled(true)
        session.open()
        session.upload()
    }

    override fun open(activity: Activity?) {

    }

    override fun start(activity: Activity?) {
        session.open()
        session.upload()
        // Only a FragmentActivity is attached for in-app message display; other activities still
        // open the session.
        if (activity is FragmentActivity)
            session.attach(activity)
    }


    override fun stop(activity: Activity?) {
        // This mirrors start: the display activity is cleared before the session closes, and the
        // closed session is then uploaded.
        if (activity is FragmentActivity)
            session.detach()

        session.close()
        session.upload()
    }

    override fun trackConversion() {

    }

    override fun sendCategoryView(activity: Activity?, title: String?) {

    }

    /**
     * LocalyticsReporter calls only through this interface; DefaultSession maps each method
     * one-to-one onto a Localytics call.
     */
    interface Session {
        fun setUserId(userId: String?)
        fun setLoggingEnabled(enabled: Boolean)
        fun ampTrigger(eventName: String?)
        fun attach(activity: FragmentActivity?)
        fun detach()
        fun open()
        fun close()
        fun upload()
        fun tagScreen(screen: String?)
        fun tagEvent(event: String?, attributes: Map<String, String>?)
        fun tagEvent(event: String?)
        fun tagEvent(
            event: String?,
            attributes: Map<String, String>?,
            customerLifetimeValueIncrease: Long
        )
    }

    class DefaultSession(context: Context) : Session {
        /**
         * It keeps the application context rather than the one passed in, and each new instance
         * integrates Localytics during construction.
         */
        private val mContext: Context = context.applicationContext

        init {
            Localytics.integrate(mContext)
        }

        override fun setUserId(userId: String?) {
            // A null or empty id is passed to Localytics as null.
            Localytics.setCustomerId(
                if (TextUtils.isEmpty(userId))
                    null
                else if (!TextUtils.isEmpty(""))
                    "-$userId"
                else userId
            )
        }

        override fun setLoggingEnabled(enabled: Boolean) {
            Localytics.setLoggingEnabled(enabled)
        }

        override fun open() {
            Localytics.openSession()
        }

        override fun close() {
            Localytics.closeSession()
        }

        override fun upload() {
            Localytics.upload()
        }

        override fun detach() {
            Localytics.clearInAppMessageDisplayActivity()
        }

        override fun ampTrigger(eventName: String?) {
            Localytics.triggerInAppMessage(eventName)
        }

        override fun attach(activity: FragmentActivity?) {
            Localytics.setInAppMessageDisplayActivity(activity)
        }

        override fun tagScreen(screen: String?) {
            Localytics.tagScreen(screen)
        }

        override fun tagEvent(event: String?, attributes: Map<String, String>?) {
            Localytics.tagEvent(event, attributes)
        }

        override fun tagEvent(event: String?) {
            Localytics.tagEvent(event)
        }

        override fun tagEvent(
            event: String?,
            attributes: Map<String, String>?,
            customerLifetimeValueIncrease: Long
        ) {
            Localytics.tagEvent(event, attributes, customerLifetimeValueIncrease)
        }

    }
}
