/*
 * Read-only access to the choices keyed by customization name.
 */
package com.renlavan.model

interface Selection {
    operator fun get(key: String): Choice?
    fun forEach(action: (Map.Entry<String, Choice?>) -> Unit)

    fun isEmpty(): Boolean

    fun isValid(smashUp: SmashUp): Boolean
}
