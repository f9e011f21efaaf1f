/*
 * Searches a ListAdapter by row: find returns the first matching index or -1, treating an
 * IllegalStateException from getItem as a null item.
 */
package com.renlavan.choicepicker

import android.widget.ListAdapter
import com.renlavan.model.Choice

internal fun ListAdapter.find(block: (Any?) -> Boolean): Int {
    (0 until count).forEach { i ->
        val item = try {
            getItem(i)
        } catch (e: IllegalStateException) {
            null
        }
        if (block(item)) {
            return i
        }
    }
    return -1
}

internal fun ListAdapter.nextValidChoice(position: Int): Pair<Choice, Int> {
    // First choice at or after the given position, falling back to the first item
    val found = (position until count).asSequence()
        .map { index -> index to getItem(index) }
        .firstOrNull { (_, item) -> item is ChoiceItem }

    // With no choice at or after position, falls back to row 0, which must be a Choice.
    return found?.let { (index, item) -> (item as ChoiceItem).choice to index } ?: run {
        val item = getItem(0) as Choice
        item to 0
    }
}
