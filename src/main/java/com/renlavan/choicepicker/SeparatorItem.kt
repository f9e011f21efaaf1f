/*
 * Marks a separator row among the choice picker's list items.
 */
package com.renlavan.choicepicker

internal object SeparatorItem : ChoicePickerItem()
