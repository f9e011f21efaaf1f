/*
 * Builds a DropDown directly from a themed context and a defaultText attribute, then follows its
 * label through three steps: the default before any pick, the item's text after setSelected, and
 * the default again after resetSelected. The listener is set after the data and before the pick,
 * so it receives index 1.
 */
package com.belraro.ecards.view.custom_views

import android.view.ContextThemeWrapper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belraro.ecards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tone drop-down shows its default text until an item is picked, and reports the pick. */
@RunWith(RobolectricTestRunner::class)
class DropDownTest {
    @Test
    fun showsDefaultTextThenSelectedItem() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.defaultText, "Pick a tone").build()
        val dropDown = DropDown(context, attrs)
        val text = dropDown.findViewById<TextView>(R.id.selected_item_text)
        assertEquals("Pick a tone", text.text.toString())

        // -1 means the listener was never called, which keeps a missing callback apart from a pick
        // of index 0.
        var picked = -1
        dropDown.data = listOf("Funny", "Heartfelt")
        dropDown.onItemSelectedListener = { picked = it }
        dropDown.setSelected(1)
        assertEquals("Heartfelt", text.text.toString())
        assertEquals(1, picked)

        dropDown.resetSelected()
        assertEquals("Pick a tone", text.text.toString())
        // picked is still 1, so resetSelected restores the label without calling the listener with
        // a new index.
        assertEquals(1, picked)
    }
}
