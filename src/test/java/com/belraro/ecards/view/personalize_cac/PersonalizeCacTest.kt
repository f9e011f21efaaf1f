/*
 * Tests the Create-a-Card personalize screen for a subscriber. Each test starts from
 * CacScreens.personalize, which signs a subscriber in, opens the CAC product and waits for the
 * tutorial and the cover. The inside page is pages[2] of the view model's card: the tests find its
 * message, selector and signature instances there and tap their placeholder views on the PageView.
 * Edits go through the real child screens (message, AI sheet, music list, signature pad) and are
 * checked in f.viewModel.card once the save toolbar button returns to personalize. Dialogs are
 * reached through ShadowDialog, and the backend is stopped after every test.
 */
package com.belraro.ecards.view.personalize_cac

import agi.product.vpc.InstanceSelector
import agi.product.vpc.MessageInstance
import agi.product.vpc.SignatureInstance
import agi.product.vpc.view.PageView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.ai_message.AiMessageFragment
import com.belraro.ecards.view.card_details_cac.CardDetailsCacFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageFragment
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureFragment
import com.belraro.ecards.view.share_options.SendHarness
import com.belraro.ecards.view.share_options.ShareOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** A subscriber personalizes a CAC product: tutorial, reset, music and share, message (typed, AI), signature. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacTest {
    /**
     * Stops the backend after every test, so no server is left running into the next one.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun resetBringsTheManifestBack() {
        val (main, f) = CacScreens.personalize()
        val view = f.requireView()
        // first run: the tutorial overlay shows; skip closes it for good
        assertTrue(AppHarness.texts(view).containsAll(listOf("Skip", "Next")))
        // The tap is limited to the tutorial overlay, so any other "Skip" on the screen is not
        // hit.
        CacScreens.tap(view.findViewById(R.id.layout_cac_ftu), "Skip")
        assertFalse(view.findViewById<View>(R.id.layout_cac_ftu).isShown)

        // insidePage switches to the inside page and waits until one of its instances has a
        // placeholder view.
        val page = CacScreens.insidePage(f)
        // Kept to compare by identity: reset must put a new card object into the view model.
        val before = f.viewModel.card
        val message = before.pages[2].instances.filterIsInstance<MessageInstance>().single()
        // Changed in place, so the reset has an edit to undo.
        message.text.stringValue = "Edited"
        CacScreens.tap(view.findViewById(R.id.layout_choose_personalization), "Reset")
        AppHarness.runUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The reset button in the dialog confirms the reset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reset_button).performClick()

        // the manifest is fetched again and the inside page re-rendered from it
        assertTrue(AppHarness.runUntil { f.viewModel.card !== before })
        val fresh = f.viewModel.card.pages[2].instances.filterIsInstance<MessageInstance>().single()
        assertNotSame(message, fresh)
        // The text comes from the manifest again, so the earlier edit is gone.
        assertEquals("Happy birthday!", fresh.text.stringValue)
        assertTrue(AppHarness.runUntil(5_000) { page.getPlaceholderView(fresh) != null })
        // The fresh card again carries both songs that the music test lists.
        assertEquals(2, f.viewModel.card.availableAudio.size)
    }

    @Test
    fun messageTypedOnPage2StandsInTheDraft() {
        // the message screen lays out again on every frame (its global layout listener resets the scroll view's
        // layout params): frames come with the clock, as on a device, not as soon as one is asked for
        ShadowChoreographer.setPaused(true)
        val (main, f) = CacScreens.personalize()
        val page = CacScreens.insidePage(f)
        val message = f.viewModel.card.pages[2].instances.filterIsInstance<MessageInstance>().single()
        page.getPlaceholderView(message)!!.performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddCacMessageFragment })
        val m = AppHarness.screen(main) as AddCacMessageFragment
        // cacMessage is read repeatedly until reading it no longer throws.
        AppHarness.runUntil(5_000) { runCatching { m.cacMessage }.isSuccess }
        // the AI path: a subscriber's generated message fills the field
        AppHarness.runUntil(5_000) { m.requireView().findViewById<View>(R.id.open_ai_button).isShown }
        m.requireView().findViewById<View>(R.id.open_ai_button).performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AiMessageFragment })
        val sheet = AppHarness.screen(main)!!.requireView()
        sheet.findViewById<EditText>(R.id.occasion_input).setText("Birthday")
        sheet.findViewById<EditText>(R.id.activity_input).setText("hiking")
        sheet.findViewById<View>(R.id.generate_message_button).performClick()
        // Waits both for the sheet to close and for the generated text, which contains the typed
        // activity, to reach the field.
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddCacMessageFragment && "hiking" in m.cacMessage.text })

        // Replaces the AI text, so the saved value must be this one.
        m.cacMessage.setText("Many happy returns")
        Thread.sleep(700) // the toolbar's save button ignores a second tap within 600 ms
        main.findViewById<View>(R.id.saveToolbarButton).performClick()

        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        // The message is found by its identifier in the view model's current card.
        assertEquals("Many happy returns", (f.viewModel.card.pages[2][message.identifier] as MessageInstance).text.stringValue)
    }

    @Test
    fun musicChosenShowsInThePreviewAndShareMovesOnToSharing() {
        val (main, f) = CacScreens.personalize()
        CacScreens.insidePage(f)
        CacScreens.choose(f, R.string.cac_personalize_type_music, R.id.layout_choose_music)
        val view = f.requireView()
        val songs = view.findViewById<RecyclerView>(R.id.music_recyclerview)
        // The list is laid out by hand at 1080 by 1920 so that its rows exist as children.
        CacScreens.layout(songs)
        // Rows appear in the order the backend lists the songs.
        assertEquals(listOf("Party Tune", "Soft Piano"), (0 until songs.childCount).map { songs.getChildAt(it).findViewById<TextView>(R.id.song_title).text.toString() })
        // The second row's plus picks that song.
        songs.getChildAt(1).findViewById<View>(R.id.clickable_plus).performClick()
        view.findViewById<View>(R.id.layout_choose_music).findViewById<View>(R.id.save_button).performClick()
        // The card's inside ambient audio now points at the file whose URL ends in t2.mp3.
        assertTrue(AppHarness.runUntil(3_000) { f.viewModel.card.insideAmbientAudio?.audio?.url?.endsWith("t2.mp3") == true })

        // the preview plays the chosen music: its controls show
        view.findViewById<View>(R.id.preview_button).performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is CardDetailsCacFragment })
        assertTrue(AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.music_control_layout).isShown)
        // Back from the preview returns to personalize; the wait also requires its view to exist
        // again.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment && f.view != null })
        // saved again on the screen shown anew, the chosen music stays (and plays: the host's player gets a duration)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        CacScreens.insidePage(f)
        CacScreens.choose(f, R.string.cac_personalize_type_music, R.id.layout_choose_music)
        f.requireView().findViewById<View>(R.id.layout_choose_music).findViewById<View>(R.id.save_button).performClick()
        // The condition never holds, so the app runs a full second before the music is checked.
        AppHarness.runUntil(1_000) { false }
        assertTrue(f.viewModel.card.insideAmbientAudio?.audio?.url?.endsWith("t2.mp3") == true)

        // a subscriber whose membership is collected continues to the share options
        f.requireView().findViewById<View>(R.id.share_button).performClick()
        // Share leads on to the share options.
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is ShareOptionsFragment })
    }

    @Test
    fun signatureSavedLandsInItsInstance() {
        val (main, f) = CacScreens.personalize()
        val page = CacScreens.insidePage(f)
        // The signature sits inside a selector on the inside page, not directly among its
        // instances.
        val selector = f.viewModel.card.pages[2].instances.filterIsInstance<InstanceSelector>().single()
        val signature = selector.instances.filterIsInstance<SignatureInstance>().single()
        assertTrue(AppHarness.runUntil(5_000) { page.getPlaceholderView(signature) != null })
        page.getPlaceholderView(signature)!!.performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddSignatureFragment })
        val pad = AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.signature_foreground)
        // Lets the pad screen run for two seconds before any touch is sent.
        AppHarness.runUntil(2_000) { false }

        // One stroke: down at (10, 10), a move to (60, 40) and up at (90, 20), with event times 20
        // ms apart from the same down time.
        fun stroke() {
            val t = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90f, 20f, 0))
        }
        // a stroke erased once the user confirms, then the signature drawn
        stroke()
        // Erasing asks first; the dialog's reset button confirms it.
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.signature_erase_button).performClick()
        AppHarness.runUntil(3_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reset_button).performClick()
        // The pen is chosen before the second stroke, so the saved path carries its width.
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.pen_size_3).performClick() // the 10 dp pen
        stroke()
        main.findViewById<View>(R.id.saveToolbarButton).performClick()

        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        val saved = f.viewModel.card.pages[2][signature.identifier] as SignatureInstance
        // Only the stroke drawn after the erase remains.
        assertEquals(1, saved.paths.size)
        // The width is stored in pixels, so 10 dp at density 2.0 is 20f, and it must match
        // exactly.
        assertEquals(10f * pad.resources.displayMetrics.density, saved.paths.single().width, 0f)
        assertTrue(AppHarness.runUntil(5_000) { f.viewModel.card.pages[2].instances.any { page.getPlaceholderView(it) != null } })

        // reopened, the saved signature erased and another colour picked: it stays erased
        page.getPlaceholderView(saved)!!.performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddSignatureFragment })
        // Lets the reopened pad run for two seconds before erasing.
        AppHarness.runUntil(2_000) { false }
        val again = AppHarness.screen(main)!!.requireView()
        again.findViewById<View>(R.id.signature_erase_button).performClick()
        AppHarness.runUntil(3_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reset_button).performClick()
        // Taps the circle in row 1 of the colour list, which is the second colour.
        SendHarness.row(again.findViewById(R.id.color_recycler_view), 1).findViewById<View>(R.id.iv_circle).performClick()
        main.findViewById<View>(R.id.saveToolbarButton).performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        // Zero paths: picking a colour after the erase brings no strokes back.
        assertEquals(0, (f.viewModel.card.pages[2][signature.identifier] as SignatureInstance).paths.size)
    }
}
