/*
 * Reads are delegated to a SelectionImpl over the same map. Writes through set therefore show up
 * in get, forEach and the validity checks.
 */
package com.renlavan.model

class MutableSelectionImpl(private val choices: LinkedHashMap<String, Choice?> = linkedMapOf()) : Selection by SelectionImpl(choices), MutableSelection {

    constructor(vararg pairs: Pair<String, Choice?>) : this(linkedMapOf(*pairs))

    override fun set(key: String, value: Choice?) {
        choices[key] = value
    }
}
