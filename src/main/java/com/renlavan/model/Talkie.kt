/*
 * Contract for items that carry an id and an optional customization id.
 */
package com.renlavan.model

interface Talkie {
    val id: String
    val customizationId: String?
}
