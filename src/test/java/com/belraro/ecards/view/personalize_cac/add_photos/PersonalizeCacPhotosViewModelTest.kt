package com.belraro.ecards.view.personalize_cac.add_photos

import agi.product.vpc.ImagePickerInstance
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import backend.Backend
import com.belraro.ecards.view.personalize_cac.CacApp
import com.belraro.ecards.view.personalize_cac.personalizeInside
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15b: the photo layout gives the inside page its image pickers; a photo picked fills the active one. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacPhotosViewModelTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun photosPickedFillTheImagePickers() {
        val app = CacApp()
        app.createDraft()
        personalizeInside(app, 2)
        val pickers = app.getDraft().virtualPaperProduct!!.card.pages[1].instances.filterIsInstance<ImagePickerInstance>()
        assertEquals(2, pickers.size)
        val viewModel = PersonalizeCacPhotosViewModel(app.getDraft, app.resources,
            SavedStateHandle(mapOf("imagePickerInstanceId" to pickers[0].identifier, "pageIndex" to 1)))

        viewModel.takeAction(PersonalizeCacPhotosAction.PhotoPicked(photo(app, "first")))
        viewModel.takeAction(PersonalizeCacPhotosAction.PhotoPicked(photo(app, "second")))
        viewModel.activeImagePickerInstanceId = pickers[1].identifier
        viewModel.takeAction(PersonalizeCacPhotosAction.PhotoPicked(photo(app, "third")))
        viewModel.takeAction(PersonalizeCacPhotosAction.SaveButtonClicked)

        // a picker holds one photo: the next one picked replaces it
        assertEquals(listOf("second.png", "third.png"), pickers.map { p -> p.images.single().let { it.localUrl ?: it.url }.substringAfterLast('/') })
        assertEquals(120f, pickers[0].images.single().width)
        assertTrue(app.getDraft().cardFeatureReportData.photo.isUsed)
        CacApp.await { viewModel.state.value as? PersonalizeCacPhotosState.GoBack }
    }

    private fun photo(app: CacApp, name: String): Uri =
        Uri.fromFile(File(app.context.cacheDir, "$name.png").also { ImageIO.write(BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "png", it) })
}
