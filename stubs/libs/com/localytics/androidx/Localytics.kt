// Stand-in for an outside SDK not served by Maven Central (Localytics): only the members the app calls.
// Nothing is sent anywhere; tagged events and screens are kept in memory.
package com.localytics.androidx

import android.app.Activity
import android.content.Context

object Localytics {
    val events = mutableListOf<Pair<String?, Map<String, String>?>>()
    val screens = mutableListOf<String?>()
    var customerId: String? = null; private set
    var sessionOpen = false; private set
    private var loggingEnabled = false
    private var context: Context? = null
    private var inAppActivity: Activity? = null

    fun integrate(context: Context) { this.context = context.applicationContext }
    fun setCustomerId(id: String?) { customerId = id }
    fun setLoggingEnabled(enabled: Boolean) { loggingEnabled = enabled }
    fun openSession() { sessionOpen = true }
    fun closeSession() { sessionOpen = false }
    fun upload() {}
    fun setInAppMessageDisplayActivity(activity: Activity?) { inAppActivity = activity }
    fun clearInAppMessageDisplayActivity() { inAppActivity = null }
    fun triggerInAppMessage(eventName: String?) {}
    fun tagScreen(screen: String?) { screens += screen }
    fun tagEvent(event: String?) = tagEvent(event, null, 0L)
    fun tagEvent(event: String?, attributes: Map<String, String>?) = tagEvent(event, attributes, 0L)
    /**
     * customerValueIncrease is ignored here and only the event name and attributes are recorded,
     * whereas Localytics adds the value to the customer's lifetime value.
     */
    fun tagEvent(event: String?, attributes: Map<String, String>?, customerValueIncrease: Long) {
        events += event to attributes
    }
    /**
     * The item name, id, type and price are dropped here and only the attributes are kept, whereas
     * Localytics records them with the purchase.
     */
    fun tagPurchased(itemName: String?, itemId: String?, itemType: String?, itemPrice: Long?, attributes: Map<String, String>?) {
        events += "Localytics Purchased" to attributes
    }
}
