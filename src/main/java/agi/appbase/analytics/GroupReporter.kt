/*
 * Fans every Reporter call out to each reporter in the set, passing the arguments through
 * unchanged, so one object can stand in for several analytics backends. Calls run in the set's
 * iteration order, and with an empty set every method does nothing. No method catches exceptions,
 * so a reporter that throws stops the rest from receiving that call, and the exception reaches the
 * caller.
 */
package agi.appbase.analytics

import android.app.Activity
import android.app.Application
import com.revenuecat.purchases.models.StoreProduct

class GroupReporter(val reporters: Set<Reporter>) : Reporter {
    override fun initialize(application: Application?, userId: String?) {
        reporters.forEach {
            it.initialize(application, userId)
        }
    }

    override fun setUserId(userId: String?) {
        reporters.forEach {
            it.setUserId(userId)
        }
    }

    /**
     * The same Event instance goes to every reporter, so a reporter that changes it affects the
     * ones after it.
     */
    override fun sendEvent(event: Event) {
        reporters.forEach {
            it.sendEvent(event)
        }
    }

    override fun sendEvent(category: Event.Category?, action: Event.Action?) {
        reporters.forEach {
            it.sendEvent(category, action)
        }
    }

    override fun sendView(activity: Activity?, screen: Event.Screen) {
        reporters.forEach {
            it.sendView(activity, screen)
        }
    }

    override fun sendView(activity: Activity?, screenName: String) {
        reporters.forEach {
            it.sendView(activity, screenName)
        }
    }

    override fun sendView(activity: Activity?, screen: Event.Screen?, paths: Array<String>?) {
        reporters.forEach {
            it.sendView(activity, screen, paths)
        }
    }

    /**
     * Each reporter records the transaction itself, so one purchase is tracked once per reporter.
     */
    override fun trackTransaction(contentId: String, skuDetails: StoreProduct) {
        reporters.forEach {
            it.trackTransaction(contentId, skuDetails)
        }
    }

    override fun sendCategoryView(activity: Activity?, title: String?) {
        reporters.forEach {
            it.sendCategoryView(activity, title)
        }
    }

    override fun sendError(description: String, fatal: Boolean) {
        reporters.forEach {
            it.sendError(description, fatal)
        }
    }

    override fun open(activity: Activity?) {
        reporters.forEach {
            it.open(activity)
        }
    }

    override fun start(activity: Activity?) {
        reporters.forEach {
            it.start(activity)
        }
    }

    override fun stop(activity: Activity?) {
        reporters.forEach {
            it.stop(activity)
        }
    }

    override fun trackConversion() {
        reporters.forEach {
            it.trackConversion()
        }
    }
}
