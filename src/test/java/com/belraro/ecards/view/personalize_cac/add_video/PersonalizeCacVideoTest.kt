/*
 * Chooses the video layout on the inside page, opens its VideoPickerInstance placeholder and picks
 * from the library. The activity result is answered with a 64-byte file whose duration
 * Robolectric's ShadowMediaMetadataRetriever reports as 180001 ms, one millisecond over 180 s. The
 * refusal shows up as a dialog with a next button, while the picker's videoInfo stays empty.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.product.vpc.VideoPickerInstance
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.personalize_cac.CacApp
import com.belraro.ecards.view.personalize_cac.CacScreens
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The inside page laid out for a video; a video over 180 s picked from the library is refused. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacVideoTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun videoOver180SecondsIsRefused() {
        val (main, f) = CacScreens.personalize()
        val page = CacScreens.insidePage(f)
        CacScreens.choose(f, R.string.cac_personalize_type_photo_video, R.id.layout_choose_photo_video)
        val view = f.requireView()
        view.findViewById<View>(R.id.video_toggle_button).performClick()
        // singleOrNull() yields null until the page holds exactly one VideoPickerInstance.
        val picker = CacApp.await { f.viewModel.card.pages[1].instances.filterIsInstance<VideoPickerInstance>().singleOrNull() }
        assertTrue(AppHarness.runUntil(5_000) { page.getPlaceholderView(picker) != null })

        page.getPlaceholderView(picker)!!.performClick()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacVideoFragment })
        // the page rendered, the source dialog opens by itself
        assertTrue(AppHarness.runUntil(5_000) { CacScreens.shownDialog()?.findViewById<View>(R.id.library_button) != null })
        CacScreens.shownDialog()!!.findViewById<View>(R.id.library_button).performClick()

        // The file's bytes are never read for the duration, so their content does not matter.
        val video = Uri.fromFile(File(main.cacheDir, "long.mp4").apply { writeBytes(ByteArray(64)) })
        // The duration is registered for the data source built from the same Uri that is handed
        // back below, so a retriever set to that Uri reports 180001.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(main, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "180001")
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(video))

        // A dialog with a next button is how the refusal is observed.
        assertTrue(AppHarness.runUntil(5_000) { CacScreens.shownDialog()?.findViewById<View>(R.id.next_button) != null })
        // videoInfo must exist but be empty, so nothing from the long video was stored.
        assertTrue(picker.videoInfo!!.isEmpty())
    }
}
