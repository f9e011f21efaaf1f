/*
 * Drives AddCacMessageViewModel directly against a CacApp draft, with no screen involved. It finds
 * the only MessageInstance on page index 2 and hands its identifier and that page index to the
 * view model through SavedStateHandle. It then sends SaveConfig before SaveMessage. The assertions
 * read the instance back through a fresh getDraft() call, so they check that the view model wrote
 * into the draft's product and not only into its own state.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import agi.product.vpc.font.FontInfo
import android.graphics.Typeface
import androidx.lifecycle.SavedStateHandle
import backend.Backend
import com.belraro.ecards.view.personalize_cac.CacApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message written on the inside page goes into the draft's product with its size, font and colour. */
@RunWith(RobolectricTestRunner::class)
class AddCacMessageViewModelTest {
    /**
     * JUnit runs this after each test, even a failing one, so Backend is stopped between tests.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun messageTypedOnPage2StandsInTheDraftProduct() {
        val app = CacApp()
        val page = app.createDraft().virtualPaperProduct!!.card.pages[2]
        // single() throws unless the page holds exactly one MessageInstance, so a layout with none
        // or several fails here and not later.
        val id = page.instances.filterIsInstance<MessageInstance>().single().identifier
        val viewModel = AddCacMessageViewModel(app.getDraft, app.resources, GetAppSettingsUseCase(app.productRepo),
            GetUserUseCase(app.userRepo), SavedStateHandle(mapOf("messageInstanceId" to id, "pageIndex" to 2)))

        // The config is sent before the text, so the saved message carries the size 40, the font
        // name and the colour that are checked below.
        viewModel.takeAction(AddCacMessageAction.SaveConfig(40f, FontInfo("Hucklebuck", Typeface.DEFAULT),
            ColorInfo("#C8102E"), false, false, false))
        viewModel.takeAction(AddCacMessageAction.SaveMessage("Happy 30th, Anna!"))

        assertEquals(AddCacMessageState.OnMessageSaved, viewModel.state.value)
        val message = app.getDraft().virtualPaperProduct!!.card.pages[2][id] as MessageInstance
        assertEquals("Happy 30th, Anna!", message.text.stringValue)
        assertEquals(40f, message.text.style.textSize)
        assertEquals("Hucklebuck", message.text.style.font)
        // The colours' values are compared, not the ColorInfo objects, so only the parsed colour
        // has to match.
        assertEquals(ColorInfo("#C8102E").value, message.text.style.fillColor.value)
        val report = app.getDraft().cardFeatureReportData
        // Either report flag is enough to pass.
        assertTrue(report.ubText.isUsed || report.signature.isUsed)
    }
}
