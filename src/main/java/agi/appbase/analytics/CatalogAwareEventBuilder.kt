/*
 * Keeps process-wide catalog navigation state in the companion: a map of category titles by depth
 * plus a product number. Events are stamped with that state. Each instance creates its Event in
 * init and copies the current shared state into it then, so later appends do not reach events
 * already created. DefaultEventBuilder.applyCatalogAttributes reads the same state at build time
 * instead.
 */
package agi.appbase.analytics

import android.text.TextUtils

class CatalogAwareEventBuilder(
    val category: Event.Category?,
    val action: Event.Action?
) : Builder {

    companion object {
        /**
         * Shared by every instance; its size decides which key the next appended title takes.
         */
        private val sCatalogInfoMap = HashMap<String, String>()

        private var sContentId: String? = null

        /**
         * Adds catalog attributes to the Event.
         */
        fun apply(event: Event) {
            for (entry in sCatalogInfoMap) {
                event.addAttribute(entry.key, entry.value)
            }
            if (sContentId != null) {
                event.addAttribute("Product Number", sContentId!!)
            }
        }
    }

    private val PRODUCT_CATEGORY_KEY = "Product category"

    private val PRIMO_PACKS_CATEGORY_KEY = "primo packs category selected"

    private val CONTENT_ID_KEY = "Product Number"

    private val SUB_CATEGORY_KEYS = listOf(
        "Sub product category",
        "Sub sub product category",
        "Sub sub sub product category"
    )

    private val mEvent = Event()

    init {
        mEvent.setCategory(category)
        mEvent.setAction(action)
        Companion.apply(mEvent)
    }

    fun appendProductCategory(title: String) {
        appendCategory(title, PRODUCT_CATEGORY_KEY)
    }

    fun appendPrimoPackCategory(title: String) {
        appendCategory(title, PRIMO_PACKS_CATEGORY_KEY)
    }

    /**
     * The first title takes defaultKey, and later ones take sub keys by depth. With one entry
     * stored, the next title goes to "Sub product category"; with two, it goes to "Sub sub product
     * category".
     */
    private fun appendCategory(title: String, defaultKey: String) {
        var key = defaultKey
        val mapSize = sCatalogInfoMap.size
        if (mapSize != 0) {
            key = SUB_CATEGORY_KEYS[mapSize - 1]
        }
        sCatalogInfoMap[key] = title
    }

    /**
     * Removes only the most recently appended sub entry, and only when its title matches. Example:
     * with three entries, index 1 selects "Sub sub product category". With a single entry, the map
     * is cleared if any value equals title. An empty title does nothing.
     */
    fun removeLastProductCategory(title: String) {
        val mapSize = sCatalogInfoMap.size
        if (mapSize != 0 && !TextUtils.isEmpty(title)) {
            if (mapSize == 1) {
                if (sCatalogInfoMap.values.contains(title)) {
                    sCatalogInfoMap.clear()
                }
            } else {
                val key = SUB_CATEGORY_KEYS[mapSize - 2]
                if (title == sCatalogInfoMap[key]) {
                    sCatalogInfoMap.remove(key)
                }
            }
        }
    }

    fun removeAllProductCategories() {
        sCatalogInfoMap.clear()
        sContentId = null
    }

    override fun build(): Event {
        return mEvent
    }

    fun setContentId(contentId: String?) {
        // Empty strings are stored as null, so apply adds no product number.
        sContentId = if (TextUtils.isEmpty(contentId)) null else contentId
    }
}
