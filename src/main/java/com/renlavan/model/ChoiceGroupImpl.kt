/*
 * Data-class ChoiceGroup whose get and size read straight from choices, so get throws on an index
 * out of range.
 */
package com.renlavan.model

import kotlinx.serialization.Serializable

@Serializable
data class ChoiceGroupImpl(
    override val label: String = "",
    override var displayAlphaSelector: Boolean = false,
    override val choices: List<Choice> = emptyList()
) : ChoiceGroup {
    override fun get(index: Int) = choices[index]
    override val size: Int
        get() = choices.size
}
