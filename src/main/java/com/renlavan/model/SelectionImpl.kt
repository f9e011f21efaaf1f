/*
 * Keeps choices in insertion order, so forEach and the key comparison follow that order.
 */
package com.renlavan.model

data class SelectionImpl(private val choices: LinkedHashMap<String, Choice?> = linkedMapOf()) : Selection {

    constructor(vararg pairs: Pair<String, Choice?>) : this(linkedMapOf(*pairs))

    override fun get(key: String): Choice? = choices[key]
    override fun forEach(action: (Map.Entry<String, Choice?>) -> Unit) {
        choices.forEach { action(it) }
    }

    // A selection with any unset choice counts as empty.
    override fun isEmpty(): Boolean = choices.isEmpty() || choices.values.any { it == null }

    /**
     * Keys must equal customizationKeys in the same order. For example, keys [b, a] against [a, b]
     * fail, and any null choice also fails.
     */
    override fun isValid(smashUp: SmashUp): Boolean =
        choices.keys.toList() == smashUp.customizationKeys && !this.isEmpty()
}
