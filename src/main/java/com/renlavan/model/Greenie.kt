/*
 * Sealed SmashUp subtype that adds an insertion-ordered map of user customizations keyed by
 * string.
 */
package com.renlavan.model

sealed interface Greenie: SmashUp {
    val userCustomizations: LinkedHashMap<String, UserCustomization>
}
