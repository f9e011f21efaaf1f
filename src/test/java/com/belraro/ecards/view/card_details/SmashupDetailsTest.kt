/*
 * Starts the app through AppHarness, opens the Smashup product, and works its customization list
 * and choice picker as a user would. The URI of the player's current media item is then read. Each
 * pick is made by the row's drop-down button, a click on the picker entry whose Choice value
 * matches, and Done. The expected playlist URL carries each chosen value in its path, so switching
 * row 1 from Disco to Salsa changes only the dance segment.
 */
package com.belraro.ecards.view.card_details

import android.view.View
import android.widget.Button
import android.widget.ListView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.tapProduct
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import com.renlavan.choicepicker.ChoicePickerListView
import com.renlavan.model.Choice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Smashup's customizations loaded from the backend; a choice in the picker changes the playlist played. */
@RunWith(RobolectricTestRunner::class)
class SmashupDetailsTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun aChoiceChangesThePlaylist() {
        val main = AppHarness.start()
        val view = tapProduct<SmashupDetailsFragment>(main, "Dance Party Smashup").requireView()
        val list = view.findViewById<ListView>(R.id.smashup_customization_list_view)
        // The rows must exist before choose() asks the adapter for a row view.
        AppHarness.runUntil { (list.adapter?.count ?: 0) > 0 }
        val player = view.findViewById<StyledPlayerView>(R.id.smashup_video_view).player!!
        // Null until the player has a media item with a local configuration, which is what the
        // later waits poll for.
        fun playing() = player.currentMediaItem?.localConfiguration?.uri?.toString()

        val picker = CardDetailsTest.find(view.findViewById(R.id.smashup_choice_picker), ChoicePickerListView::class.java)!!
        /** Row [row]'s drop-down, the choice [value] in the picker, Done: as a user picks. */
        fun choose(row: Int, value: String) {
            // getView builds a fresh row view; clicking its button works only because the adapter
            // wires the click listener while building that view.
            list.adapter.getView(row, null, list).findViewById<Button>(R.id.dropdownButton).performClick()
            AppHarness.runUntil { picker.adapter != null }
            // first() throws NoSuchElementException if no picker entry has this value, which fails
            // the test at the pick.
            val at = (0 until picker.adapter.count).first { (picker.adapter.getItem(it) as? Choice)?.value == value }
            // Item click with no view, using the same index for both position and id.
            picker.performItemClick(null, at, at.toLong())
            view.findViewById<View>(R.id.smashup_choice_picker_done_button).performClick()
        }

        choose(0, "Sam")
        choose(1, "Disco")
        AppHarness.runUntil { playing() != null }
        assertEquals("https://cdn.media.example/4001/name-sam/dance-disco/playlist.m3u8", playing())

        choose(1, "Salsa")
        // The URL is already non-null from the Disco pick, so the wait keys on the new segment
        // instead.
        AppHarness.runUntil { playing()?.contains("salsa") == true }
        assertEquals("https://cdn.media.example/4001/name-sam/dance-salsa/playlist.m3u8", playing())
    }
}
