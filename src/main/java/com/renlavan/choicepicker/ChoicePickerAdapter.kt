/*
 * Flattens a customization's choice groups into ListView rows and builds the fast-scroll sections
 * beside them, all once in the constructor. It appends a ChoiceItem per choice and, when more than
 * one group has choices, a SeparatorItem after each group, while tracking row indices to cut
 * sections. getView tags each view with its position, which ChoicePickerScrollListener reads.
 */
package com.renlavan.choicepicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import com.renlavan.lib.R
import com.renlavan.model.Customization
import java.util.Locale

internal class ChoicePickerAdapter(
    context: Context,
    customization: Customization
) : BaseAdapter(), SectionIndexer {

    private val entries = mutableListOf<ChoicePickerItem>()
    private val sections = mutableListOf<ChoicePickerSection>()
    private val inflater by lazy { LayoutInflater.from(context) }

    init {
        // Builds fast-scroll sections: one per letter for groups with the alpha selector,
        // a single "*" section for runs of groups without it.
        val alphabet = ('A'..'Z').toMutableList()
        // currentAlphaLetter is the next letter still owed a section and alphabet holds the
        // letters after it; firstIndex..lastIndex-1 is the run of rows not yet in a section, and
        // lastIndex is the index the next appended row gets.
        var currentAlphaLetter = alphabet.removeAt(0)
        var firstIndex = 0
        var lastIndex = 0
        val regex = Regex("[a-zA-Z]")
        var previousDisplayAlpha = false

        val nonEmptyChoiceGroups = customization.choiceGroups.filter { it.choices.isNotEmpty() }
        customization.choiceGroups.forEach { choiceGroup ->
            val displayAlpha = choiceGroup.displayAlphaSelector

            // On a switch between alpha and non-alpha groups, a pending non-alpha run closes as a
            // "*" section and a new run starts at the next row.
            if (displayAlpha != previousDisplayAlpha) {
                if (!previousDisplayAlpha && firstIndex != lastIndex) {
                    sections += ChoicePickerSection("*", firstIndex..(lastIndex - 1))
                }
                firstIndex = lastIndex
                previousDisplayAlpha = displayAlpha
            }

            choiceGroup.choices.forEach { choice ->
                entries += ChoiceItem(choice)
                if (displayAlpha) {
                    // The key is the first ASCII letter anywhere in the value, uppercased, e.g. "3
                    // bears" gives 'B'; with no letter it is a space, which sorts below 'A' and so
                    // closes no section.
                    val letter = regex.find(choice.value)
                        ?.value
                        ?.uppercase(Locale.ROOT) ?: " "
                    val choiceFirstLetter = letter.single()

                    if (currentAlphaLetter < choiceFirstLetter) {
                        // Emits one section per letter below the key, e.g. at 'A' with rows 0..1
                        // placed, "Cat" at row 2 emits A as 0..1 then B as 2..2; a key below the
                        // current letter just stays in the current section.
                        while (currentAlphaLetter < choiceFirstLetter) {
                            sections += ChoicePickerSection(
                                currentAlphaLetter.toString(),
                                firstIndex..maxOf(firstIndex, lastIndex - 1)
                            )
                            firstIndex = lastIndex
                            if (alphabet.size != 0) currentAlphaLetter = alphabet.removeAt(0) else break
                        }
                    }
                }
                lastIndex++
            }

            if (displayAlpha) {
                // After an alpha group every letter still owed gets a section, e.g. current 'X',
                // firstIndex 3 and lastIndex 5 give X as 3..4, then Y and Z both as 4..4.
                while (currentAlphaLetter <= 'Z') {
                    sections += ChoicePickerSection(
                        currentAlphaLetter.toString(),
                        firstIndex..(lastIndex - 1)
                    )
                    if (alphabet.size != 0) currentAlphaLetter = alphabet.removeAt(0) else break
                    firstIndex = lastIndex - 1
                }
            }

            // The separator takes a row index, so lastIndex advances; it follows every group, the
            // last one included.
            if (nonEmptyChoiceGroups.size > 1) {
                entries += SeparatorItem
                lastIndex++
            }

            previousDisplayAlpha = displayAlpha
        }

        // A trailing non-alpha run closes as "*"; an alpha tail was already covered through 'Z'.
        if (!previousDisplayAlpha) {
            sections += ChoicePickerSection("*", firstIndex..(lastIndex - 1))
        }
    }

    override fun getCount(): Int = entries.size

    /**
     * Out-of-range positions clamp to the first or last row instead of throwing.
     */
    override fun getItem(position: Int): ChoicePickerItem {
        val count = count
        val pos = when {
            position < 0 -> 0
            position > count - 1 -> count - 1
            else -> position
        }
        return entries[pos]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun isEnabled(position: Int): Boolean =
        entries[position] is ChoiceItem

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Separators are tagged -1 so the scroll listener never snaps to them.
        return when (val item = getItem(position)) {
            is ChoiceItem -> getChoiceItemView(item, convertView, parent).also {
                it.tag = position
            }
            else -> getSeparatorItemView(convertView, parent).also {
                it.tag = -1
            }
        }
    }

    private fun getChoiceItemView(item: ChoiceItem, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.choice_picker_item, parent, false)
        view.findViewById<TextView>(R.id.textView)
            .text = item.value
        return view
    }

    private fun getSeparatorItemView(convertView: View?, parent: ViewGroup?): View {
        return convertView ?: inflater.inflate(
            R.layout.choice_picker_separator,
            parent,
            false
        )
    }

    /**
     * Two view types keep convertView recycling within the matching layout.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int =
        when (entries[position]) {
            is ChoiceItem -> 0
            else -> 1
        }

    override fun getSections(): Array<Any> =
        sections.map { it.letter }.toTypedArray()

    override fun getPositionForSection(sectionIndex: Int): Int =
        sections[if (sectionIndex < 0) 1 else sectionIndex].range.first

    /**
     * Sections can overlap, e.g. trailing letters all cover the last row, so the first match wins;
     * a position in no section maps to 0.
     */
    override fun getSectionForPosition(position: Int): Int =
        sections.indexOfFirst { section -> position in section.range }
            .takeUnless { it == -1 } ?: 0

    override fun areAllItemsEnabled(): Boolean = false
}
