/*
 * Base smash-up that holds a selection per customization key, each key starting as null, and
 * builds a pickup URL only once selection.isValid accepts it.
 */
package com.renlavan.model

abstract class BaseSmashUp(
    override val id: String,
    override val customizationKeys: List<String>,
    override val defaults: Selection,
    override val watermark: Boolean
) : SmashUp {

    final override val selection: MutableSelection

    override val customizableSelection: MutableSelection =
        MutableSelectionImpl().apply {
            customizationKeys.forEach { key -> set(key, null) }
        }

    init {
        selection = MutableSelectionImpl().apply {
            customizationKeys.forEach { key -> set(key, null) }
        }
    }

    override fun isCustomized() = selection.isValid(this)

    /**
     * Builds the pickup URL from the selected choice ids, or returns null
     * when the selection is not complete.
     */
    internal fun generatePickupUrl(versionIndicator: String): String? {
        if (!isCustomized()) return null

        // The !! relies on isCustomized having passed, and the ids follow customizationKeys order.
        val choices = customizationKeys.map { key ->
            selection[key]!!.id
        }

        val url = mutableListOf<String>()
        url.add("https://www.pickup-site.example/display")
        url.add(versionIndicator)
        url.add(id)
        // For example, version v2, id s1 and choices x and y give a URL ending in
        // /display/v2/s1/x/y.
        url.addAll(choices)

        return url.joinToString("/")
    }
}
