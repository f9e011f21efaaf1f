/*
 * Sends analytics events to the remote API without blocking the caller. Each public report method
 * packs its arguments into a typed properties object and passes it, with a fixed event name, to
 * reportStandardEvent. reportCustomEvent skips that step and sends a CustomEvent directly. Every
 * event ends in reportEvent, which launches its own IO coroutine. That coroutine first makes sure
 * the identity is set up, then reads the ids from IdentityManager and posts a body carrying just
 * that one event. Calls return at once, and no send order between separate events is enforced.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield.identity.IdentityManager
import agi.dynamicyield.identity.isInitialized
import agi.dynamicyield.model.AddToCartProperties
import agi.dynamicyield.model.AddToWishlistProperties
import agi.dynamicyield.model.ApplicationProperties
import agi.dynamicyield.model.CartItem
import agi.dynamicyield.model.Context
import agi.dynamicyield.model.CustomEvent
import agi.dynamicyield.model.Event
import agi.dynamicyield.model.FilterItemsProperties
import agi.dynamicyield.model.IdentifyUserProperties
import agi.dynamicyield.model.KeywordSearchProperties
import agi.dynamicyield.model.LoginProperties
import agi.dynamicyield.model.NewsletterSubscriptionProperties
import agi.dynamicyield.model.Properties
import agi.dynamicyield.model.PurchaseProperties
import agi.dynamicyield.model.RemoveFromCartProperties
import agi.dynamicyield.model.ReportEventBody
import agi.dynamicyield.model.Session
import agi.dynamicyield.model.SignupProperties
import agi.dynamicyield.model.StandardEvent
import agi.dynamicyield.model.SubmissionProperties
import agi.dynamicyield.model.SyncCartProperties
import agi.dynamicyield.model.User
import agi.dynamicyield.model.VideoProgress
import agi.dynamicyield.model.VideoWatchProperties
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventReportingService(
    private val api: Api,
) {

    /**
     * Shares this service's api, and is used here only to run an empty choose-variations call
     * while IdentityManager reports that it is not yet initialized.
     */
    private val chooseVariationsService = ChooseVariationsService(
        api = api,
    )

    // regular dynamic yield events

    fun reportAddToCart(
        context: Context? = null,
        productId: String,
        quantity: Int,
        value: Float,
        currency: String? = null,
        cart: List<CartItem>? = null,
    ) {
        // The event name string is sent as the event's name, so its exact text and spacing must be
        // kept. The optional cart is passed on unchanged and may be null.
        reportStandardEvent(
            eventName = "Add to Cart",
            properties = AddToCartProperties(
                value = value,
                currency = currency,
                productId = productId,
                quantity = quantity,
                cart = cart,
            ),
            context = context,
        )
    }

    /**
     * Unlike reportAddToCart, the cart is required here, and currency and transaction id may be
     * left null.
     */
    fun reportPurchase(
        context: Context? = null,
        value: Float,
        currency: String? = null,
        uniqueTransactionId: String? = null,
        cart: List<CartItem>,
    ) {
        reportStandardEvent(
            eventName = "Purchase",
            properties = PurchaseProperties(
                value = value,
                currency = currency,
                uniqueTransactionId = uniqueTransactionId,
                cart = cart,
            ),
            context = context,
        )
    }

    /**
     * Currency is required here, while the cart stays optional.
     */
    fun reportApplication(
        context: Context? = null,
        productId: String,
        value: Float,
        currency: String,
        quantity: Int,
        cart: List<CartItem>? = null,
    ) {
        reportStandardEvent(
            eventName = "Application",
            properties = ApplicationProperties(
                value = value,
                currency = currency,
                productId = productId,
                quantity = quantity,
                cart = cart,
            ),
            context = context,
        )
    }

    fun reportSubmission(
        context: Context? = null,
        value: Float,
        currency: String,
        uniqueTransactionId: String? = null,
        cart: List<CartItem>,
    ) {
        reportStandardEvent(
            eventName = "Submission",
            properties = SubmissionProperties(
                value = value,
                currency = currency,
                uniqueTransactionId = uniqueTransactionId,
                cart = cart,
            ),
            context = context,
        )
    }

    /**
     * Mirrors reportApplication's parameters, but sends them as RemoveFromCartProperties under its
     * own event name.
     */
    fun reportRemoveFromCart(
        context: Context? = null,
        productId: String,
        value: Float,
        currency: String,
        quantity: Int,
        cart: List<CartItem>? = null
    ) {
        reportStandardEvent(
            eventName = "Remove from Cart",
            properties = RemoveFromCartProperties(
                value = value,
                currency = currency,
                productId = productId,
                quantity = quantity,
                cart = cart,
            ),
            context = context,
        )
    }

    /**
     * Takes the whole cart and a total value with no single product id, and sends them as one Sync
     * Cart event.
     */
    fun reportSyncCart(
        context: Context? = null,
        value: Float,
        currency: String,
        cart: List<CartItem>,
    ) {
        reportStandardEvent(
            eventName = "Sync Cart",
            properties = SyncCartProperties(
                value = value,
                currency = currency,
                cart = cart,
            ),
            context = context,
        )
    }

    /**
     * All identity fields are optional, so this event can be sent with every property null.
     */
    fun reportIdentifyUser(
        context: Context? = null,
        cuid: String? = null,
        cuidType: String? = null,
        hashedEmail: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Identify User",
            properties = IdentifyUserProperties(
                cuid = cuid,
                cuidType = cuidType,
                hashedEmail = hashedEmail,
            ),
            context = context,
        )
    }

    /**
     * Same as reportIdentifyUser plus an optional phone number, which is the only extra field
     * LoginProperties takes.
     */
    fun reportLogin(
        context: Context? = null,
        cuid: String? = null,
        cuidType: String? = null,
        hashedEmail: String? = null,
        phoneNumber: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Login",
            properties = LoginProperties(
                cuid = cuid,
                cuidType = cuidType,
                hashedEmail = hashedEmail,
                phoneNumber = phoneNumber,
            ),
            context = context,
        )
    }

    fun reportSignup(
        context: Context? = null,
        cuid: String? = null,
        cuidType: String? = null,
        hashedEmail: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Signup",
            properties = SignupProperties(
                cuid = cuid,
                cuidType = cuidType,
                hashedEmail = hashedEmail,
            ),
            context = context,
        )
    }

    /**
     * Unlike signup and login, cuid and cuidType are non-null here, so callers must supply both.
     */
    fun reportNewsletterSubscription(
        context: Context? = null,
        cuid: String,
        cuidType: String,
        hashedEmail: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Newsletter Subscription",
            properties = NewsletterSubscriptionProperties(
                cuid = cuid,
                cuidType = cuidType,
                hashedEmail = hashedEmail,
            ),
            context = context,
        )
    }

    fun reportAddToWishlist(
        context: Context? = null,
        productId: String,
        size: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Add to Wishlist",
            properties = AddToWishlistProperties(
                productId = productId,
                size = size,
            ),
            context = context,
        )
    }

    /**
     * Either the numeric or the string filter value may be given; both default to null and are
     * passed on as is.
     */
    fun reportFilterItems(
        context: Context? = null,
        filterType: String,
        filterNumericValue: Double? = null,
        filterStringValue: String? = null,
    ) {
        reportStandardEvent(
            eventName = "Filter Items",
            properties = FilterItemsProperties(
                filterType = filterType,
                filterNumericValue = filterNumericValue,
                filterStringValue = filterStringValue
            ),
            context = context,
        )
    }

    fun reportKeywordSearch(context: Context? = null, keywords: String) {
        reportStandardEvent(
            eventName = "Keyword Search",
            properties = KeywordSearchProperties(keywords = keywords),
            context = context,
        )
    }

    /**
     * Autoplay defaults to false and progressPercent to null, while progress must always be given.
     */
    fun reportVideoWatch(
        context: Context? = null,
        itemId: String,
        categories: String? = null,
        autoplay: Boolean = false,
        progress: VideoProgress,
        progressPercent: Double? = null,
    ) {
        reportStandardEvent(
            eventName = "Video Watch",
            properties = VideoWatchProperties(
                itemId = itemId,
                categories = categories,
                autoplay = autoplay,
                progress = progress,
                progressPercent = progressPercent,
            ),
            context = context,
        )
    }

    /**
     * Custom properties are a string-to-string map that defaults to empty. They go into a
     * CustomEvent instead of a StandardEvent, so no typed Properties class is involved.
     */
    fun reportCustomEvent(
        context: Context? = null,
        name: String,
        properties: Map<String, String> = mapOf(),
    ) {
        reportEvent(
            event = CustomEvent(
                name = name,
                properties = properties,
            ),
            context = context,
        )
    }

    /**
     * Shared by every standard report method: it only pairs the name with its properties before
     * handing off to reportEvent.
     */
    private fun reportStandardEvent(
        eventName: String,
        properties: Properties,
        context: Context?,
    ) = reportEvent(
        event = StandardEvent(
            name = eventName,
            properties = properties,
        ),
        context = context,
    )

    /**
     * Returns as soon as the coroutine is launched. The caller gets no result and no error from
     * the network send.
     */
    private fun reportEvent(
        event: Event,
        context: Context?,
    ) {
        // A fresh scope is made on each call and is not tied to any lifecycle. The empty exception
        // handler discards any exception from the identity setup or the api call, so failures are
        // silent.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            // make sure the identity is set up before the first event is sent
            if (!IdentityManager.isInitialized()) {
                // This call finishes before the ids below are read, so the first event is built
                // only after the identity setup step. Coroutines launched at the same time each
                // make this check on their own.
                chooseVariationsService.emptyChooseVariations()
            }
            // Any of these three ids may be null; each null is turned into an empty string when
            // the body is built.
            val dyId = IdentityManager.getDyId()
            val dyIdServer = IdentityManager.getDyIdServer()
            val sessionId = IdentityManager.getSessionId()
            // realId is always true and useSession always false, and events always holds exactly
            // one element, so each report becomes its own request.
            val body = ReportEventBody(
                user = User(
                    dyId = dyId ?: "",
                    dyIdServer = dyIdServer ?: "",
                    realId = true,
                    useSession = false,
                ),
                session = Session(sessionId ?: ""),
                context = context,
                events = listOf(event),
            )
            // The response is not inspected; only a thrown exception would stop this call, and the
            // handler above swallows it.
            api.reportEvent(body)
        }
    }

}
