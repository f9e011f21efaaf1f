/*
 * Builds analytics events fluently. Each setter and addAttribute returns the same Event through
 * apply, so calls chain, and the public properties can change only through those methods because
 * their setters are private. Attributes keep insertion order in a LinkedHashMap, and adding a key
 * a second time keeps the later value at the key's first position. The nested enums and constant
 * objects supply the strings for categories, actions, screens, attribute keys and values, and
 * Event itself never refers to Screen.
 */
package agi.appbase.analytics

/**
 * An analytics event: a category (the event's name), an optional action and its attributes.
 */
class Event {

    var category: Category? = null
        private set
    var action: Action? = null
        private set
    var customerLifetimeValueIncrease: String? = null
        private set
    val attributes = LinkedHashMap<String, String>()

    fun setCategory(category: Category?): Event = apply { this.category = category }

    fun setAction(action: Action?): Event = apply { this.action = action }

    /**
     * Unlike the other setters, this one takes a non-null value, so once it is set this property
     * cannot be reset to null.
     */
    fun setCustomerLifetimeValueIncrease(value: String): Event = apply { customerLifetimeValueIncrease = value }

    fun addAttribute(key: String, value: String): Event = apply { attributes[key] = value }

    /**
     * Returns null for a key that was never added.
     */
    fun getAttribute(key: String): String? = attributes[key]

    /**
     * Each key holds the display string, which can differ from the constant's name: for example,
     * CardSend has the key "Card Send".
     */
    enum class Category(val key: String) {
        Navigational("Navigational"),
        CardSend("Card Send"),
        PWCardSend("PW Card Send"),
        ShareSheet("Share Sheet"),
        Envelope("Envelope"),
        Errors("Errors")
    }

    enum class Action(val key: String) {
        Open("Open")
    }

    enum class Screen(val key: String) {
        SignIn("Sign In"),
        Register("Register"),
        CardPreview("Card Preview")
    }

    object Attribute {
        const val CARD_ID = "Card ID"
        const val CARD_SELECTED_FROM = "Card Selected From"
        const val CAROUSEL_INDEX = "Carousel Index"
        const val CREDIT_CARD_ERROR = "Credit Card Error"
        const val GIFT_CARD_AMOUNT = "Gift Card Amount"
        const val GIFT_CARD_ATTACHED = "Gift Card Attached"
        const val GIFT_CARD_SELECTED = "Gift Card Selected"
        const val IMPOSSIBLE_MESSAGE = "Impossible Message"
        const val MESSAGE_LENGTH = "Message Length"
        const val METHOD = "Method"
        const val ORDER_ID = "Order ID"
        const val ORDER_SUBMITTED = "Order Submitted"
        const val PHOTOS_ATTACHED = "Photos Attached"
        const val PRICE = "Price"
        const val PRODUCT_CATEGORY = "Product category"
        const val SEARCH_USED = "Search Used"
        const val VIDEOS_ATTACHED = "Videos Attached"
    }

    object Value {
        const val YES = "Yes"
        const val NO = "No"
        const val NA = "N/A"
        const val NO_AMOUNT = "No Amount"
        const val CATEGORY_LIST = "Category List"
        const val FROM_GALLERY = "From Gallery"
    }
}
