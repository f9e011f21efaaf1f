/*
 * Lists every call the app makes for analytics: lifecycle hooks, user identity, screen views,
 * errors, events and purchases. Each implementation maps these onto its own backend, and
 * LocalyticsReporter is one such implementation.
 */
package agi.appbase.analytics

import android.app.Activity
import android.app.Application

import com.revenuecat.purchases.models.StoreProduct

/**
 * Interface for reporting of analytical events in the app
 */
interface Reporter {

    fun initialize(application: Application?, userId: String?)

    fun open(activity: Activity?)
    fun start(activity: Activity?)
    fun stop(activity: Activity?)

    fun setUserId(userId: String?)

    fun sendView(activity: Activity?, screen: Event.Screen)
    fun sendView(activity: Activity?, screen: Event.Screen?, paths: Array<String>?)
    fun sendView(activity: Activity?, screenName: String)
    fun sendCategoryView(activity: Activity?, title: String?)

    fun sendError(description: String, fatal: Boolean)
    /**
     * LocalyticsReporter implements this by building an Event and passing it to the Event
     * overload.
     */
    fun sendEvent(category: Event.Category?, action: Event.Action?)
    fun sendEvent(event: Event)
    fun trackTransaction(contentId: String, skuDetails: StoreProduct)
    fun trackConversion()
}
