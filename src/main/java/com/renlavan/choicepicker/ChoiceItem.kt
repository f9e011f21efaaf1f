/*
 * Wraps a Choice as an adapter row that is itself a Choice, forwarding id, value and color.
 */
package com.renlavan.choicepicker

import com.renlavan.model.Choice

internal data class ChoiceItem(val choice: Choice) : ChoicePickerItem(), Choice {

    override val id: String
        get() = choice.id

    override val value: String
        get() = choice.value

    override val color: String?
        get() = choice.color
}
