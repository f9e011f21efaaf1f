/*
 * A labelled group of options, serialized through ChoiceGroupSerializer, that offers indexed
 * access and a size over its choices.
 */
package com.renlavan.model

import com.renlavan.model.serialization.ChoiceGroupSerializer

import kotlinx.serialization.Serializable

@Serializable(with = ChoiceGroupSerializer::class)
interface ChoiceGroup {
    val label: String
    val displayAlphaSelector: Boolean
    val choices: List<Choice>
    val size: Int
    operator fun get(index: Int): Choice
}
