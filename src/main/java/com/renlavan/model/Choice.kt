/*
 * A selectable option with an id, a display value and an optional color, serialized through
 * ChoiceSerializer.
 */
package com.renlavan.model

import com.renlavan.model.serialization.ChoiceSerializer

import kotlinx.serialization.Serializable

@Serializable(with = ChoiceSerializer::class)
interface Choice {
    val id: String
    val value: String
    val color: String?
}
