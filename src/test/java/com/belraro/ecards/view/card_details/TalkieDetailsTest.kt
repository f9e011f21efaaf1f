package com.belraro.ecards.view.card_details

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.signIn
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.tapProduct
import com.belraro.ecards.view.share_options.ShareOptionsFragment
import com.renlavan.talkies.AppInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Talkie's product page and its JS bridge `app`; send-ready stores the customization and moves on. */
@RunWith(RobolectricTestRunner::class)
class TalkieDetailsTest {
    @After
    fun stop() = Backend.stop()

    /** The page's own call, made as the WebView makes it: on a thread of its own. */
    private fun page(webView: WebView, call: AppInterface.() -> Unit) =
        Thread { (shadowOf(webView).getJavascriptInterface("app") as AppInterface).call() }.apply { start(); join() }

    @Test
    fun sendReadyFromThePageStoresTheCustomizationAndMovesOnToSharing() {
        val main = AppHarness.start()
        signIn(main, "tia@cards.example", subscriber = true)
        val view = tapProduct<TalkieDetailsFragment>(main, "Talking Birthday Dog").requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        // The page loads asynchronously once the details screen is shown.
        AppHarness.runUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("${Backend.previewUrl()}/talking?prodId=3001", shadowOf(webView).lastLoadedUrl)
        // a signed-in member gets the inline AI message fields (chatGpt flag on, not a sympathy card)
        assertTrue(view.findViewById<View>(R.id.ai_message_container).isShown)

        // The page reports its capabilities: a message but no photo, and two voices, Buddy with id
        // 1 and Daisy with id 2. Personalize appears only after this report.
        page(webView) { onProductLoaded("""{"photo":false,"message":true,"voices":[{"id":1,"label":"Buddy"},{"id":2,"label":"Daisy"}]}""") }
        val personalize = view.findViewById<View>(R.id.personalize_button)
        AppHarness.runUntil { personalize.isShown }
        // With no voice chosen, Personalize shows the select-voice error instead of saving.
        personalize.performClick() // no voice chosen yet
        assertEquals(AppHarness.app.getString(R.string.card_details_talkie_select_voice),
            view.findViewById<TextView>(R.id.error_text_view).text.toString())

        // the voice picker: Done takes the voice shown, which the page is told
        view.findViewById<View>(R.id.selected_voice).performClick()
        // Done without moving the picker takes the voice shown first, Buddy. The page is told its
        // id through changeVoice(1).
        view.findViewById<View>(R.id.voice_picker_done_button).performClick()
        assertEquals("Buddy", view.findViewById<TextView>(R.id.selected_voice).text.toString())
        assertEquals("agi.mobile.product.changeVoice(1)", shadowOf(webView).lastEvaluatedJavascript)
        personalize.performClick()
        // endsWith is used because the evaluated script may hold more before the save call.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.endsWith("agi.mobile.product.saveCustomizations()"))

        // The pickup URL passed to onSendReady is what gets stored as the customization id.
        page(webView) { onSendReady("${Backend.baseUrl()}media/77") }
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is ShareOptionsFragment })

        // back on the card, the page opens with the stored customization
        AppHarness.nav(main).popBackStack()
        AppHarness.runUntil { AppHarness.screen(main) is TalkieDetailsFragment }
        val again = AppHarness.screen(main)!!.requireView().findViewById<WebView>(R.id.web_view)
        AppHarness.runUntil { shadowOf(again).lastLoadedUrl?.contains("custId") == true }
        // The stored id goes into both custId and customizationId on the reopened page.
        assertEquals("${Backend.previewUrl()}/talking?prodId=3001&custId=${Backend.baseUrl()}media/77&customizationId=${Backend.baseUrl()}media/77",
            shadowOf(again).lastLoadedUrl)
    }
}
