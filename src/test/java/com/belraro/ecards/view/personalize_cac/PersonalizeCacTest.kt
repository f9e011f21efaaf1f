package com.belraro.ecards.view.personalize_cac

import agi.product.vpc.InstanceSelector
import agi.product.vpc.MessageInstance
import agi.product.vpc.SignatureInstance
import agi.product.vpc.view.PageView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.ai_message.AiMessageFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageFragment
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** J15, J15d: a subscriber personalizes a CAC product: tutorial, signature on the inside page, reset. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun resetBringsTheManifestBack() {
        val (main, f) = CacScreens.personalize()
        val view = f.requireView()
        // first run: the tutorial overlay shows; skip closes it for good
        assertTrue(AppHarness.texts(view).containsAll(listOf("Skip", "Next")))
        CacScreens.tap(view.findViewById(R.id.layout_cac_ftu), "Skip")
        assertFalse(view.findViewById<View>(R.id.layout_cac_ftu).isShown)

        val page = CacScreens.insidePage(f)
        val before = f.viewModel.card
        val message = before.pages[2].instances.filterIsInstance<MessageInstance>().single()
        message.text.stringValue = "Edited"
        CacScreens.tap(view.findViewById(R.id.layout_choose_personalization), "Reset")
        AppHarness.runUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reset_button).performClick()

        // the manifest is fetched again and the inside page re-rendered from it
        assertTrue(AppHarness.runUntil { f.viewModel.card !== before })
        val fresh = f.viewModel.card.pages[2].instances.filterIsInstance<MessageInstance>().single()
        assertNotSame(message, fresh)
        assertEquals("Happy birthday!", fresh.text.stringValue)
        assertTrue(AppHarness.runUntil(5_000) { page.getPlaceholderView(fresh) != null })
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
        AppHarness.runUntil(5_000) { runCatching { m.cacMessage }.isSuccess }
        // the AI path: a subscriber's generated message fills the field
        AppHarness.runUntil(5_000) { m.requireView().findViewById<View>(R.id.open_ai_button).isShown }
        m.requireView().findViewById<View>(R.id.open_ai_button).performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AiMessageFragment })
        val sheet = AppHarness.screen(main)!!.requireView()
        sheet.findViewById<EditText>(R.id.occasion_input).setText("Birthday")
        sheet.findViewById<EditText>(R.id.activity_input).setText("hiking")
        sheet.findViewById<View>(R.id.generate_message_button).performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddCacMessageFragment && "hiking" in m.cacMessage.text })

        m.cacMessage.setText("Many happy returns")
        Thread.sleep(700) // the toolbar's save button ignores a second tap within 600 ms
        main.findViewById<View>(R.id.saveToolbarButton).performClick()

        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        assertEquals("Many happy returns", (f.viewModel.card.pages[2][message.identifier] as MessageInstance).text.stringValue)
    }

    @Test
    fun signatureSavedLandsInItsInstance() {
        val (main, f) = CacScreens.personalize()
        val page = CacScreens.insidePage(f)
        val selector = f.viewModel.card.pages[2].instances.filterIsInstance<InstanceSelector>().single()
        val signature = selector.instances.filterIsInstance<SignatureInstance>().single()
        page.getPlaceholderView(signature)!!.performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is AddSignatureFragment })
        val pad = AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.signature_foreground)
        AppHarness.runUntil(2_000) { false }

        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90f, 20f, 0))
        main.findViewById<View>(R.id.saveToolbarButton).performClick()

        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        val saved = f.viewModel.card.pages[2][signature.identifier] as SignatureInstance
        assertEquals(1, saved.paths.size)
        assertTrue(AppHarness.runUntil(5_000) { f.viewModel.card.pages[2].instances.any { page.getPlaceholderView(it) != null } })
    }
}
