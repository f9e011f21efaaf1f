package com.belraro.ecards.view.personalize_cac.add_video

import agi.product.vpc.VideoPickerInstance
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import backend.Backend
import com.belraro.ecards.view.personalize_cac.CacApp
import com.belraro.ecards.view.personalize_cac.personalizeInside
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** J15c: a video longer than 180 s is refused and stays out of the card. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacVideoViewModelTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun videoOver180SecondsIsRefused() {
        val app = CacApp()
        app.createDraft()
        personalizeInside(app, 0)
        val picker = app.getDraft().virtualPaperProduct!!.card.pages[1].instances.filterIsInstance<VideoPickerInstance>().single()
        val viewModel = PersonalizeCacVideoViewModel(app.getDraft, app.resources,
            SavedStateHandle(mapOf("videoPickerInstanceId" to picker.identifier, "pageIndex" to 1)))
        val video = Uri.fromFile(File(app.context.cacheDir, "long.mp4").apply { writeBytes(ByteArray(64)) })
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app.context, video),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "180001")

        viewModel.takeAction(PersonalizeCacVideoAction.VideoPicked(video))

        CacApp.await { viewModel.state.value as? PersonalizeCacVideoState.ShowVideoTooLongModal }
        assertTrue(picker.videoInfo!!.isEmpty())
    }
}
