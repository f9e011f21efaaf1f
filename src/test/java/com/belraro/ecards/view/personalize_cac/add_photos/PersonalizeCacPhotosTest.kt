/*
 * UI test through PersonalizeCacFragment that picks the two-photo layout for the page at index 1
 * and then fills each ImagePickerInstance in turn. For each picker, the local helper openPhotos
 * taps its placeholder, the source dialog's library button is clicked, and the started activity is
 * answered with a PNG written to the cache dir. The local helper save then returns to the
 * personalize screen. Afterwards the first picker is reopened, its photo is removed and confirmed,
 * and image counts of 0 and 1 are expected. The picker list is read once, so every check relies on
 * the view model changing those same instances.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.view.PageView
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.personalize_cac.CacScreens
import com.belraro.ecards.view.personalize_cac.PersonalizeCacFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The inside page laid out for two photos; a photo picked from the library for each picker lands in it; remove empties one. */
@RunWith(RobolectricTestRunner::class)
class PersonalizeCacPhotosTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun photosPickedFillTheImagePickers() {
        val (main, f) = CacScreens.personalize()
        CacScreens.insidePage(f)
        CacScreens.choose(f, R.string.cac_personalize_type_photo_video, R.id.layout_choose_photo_video)
        val view = f.requireView()
        // Taps the count item labelled "2" in the number-of-photos list before select is pressed.
        CacScreens.tap(view.findViewById(R.id.nb_photos_recyclerview), "2")
        view.findViewById<View>(R.id.select_button).performClick()
        // The pickers are read from the view model's card at index 1, the page the preview shows.
        val pickers = f.viewModel.card.pages[1].instances.filterIsInstance<ImagePickerInstance>()
        assertEquals(2, pickers.size)

        // page is a lambda so that each poll looks up the current fragment's PageView again
        // instead of holding one that may no longer be shown.
        fun openPhotos(picker: ImagePickerInstance) {
            // back from the photo screen, the inside page is rendered again with the photo
            val page = { f.view?.findViewById<PageView>(R.id.preview_page) }
            assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment && page()?.getPlaceholderView(picker) != null })
            page()!!.getPlaceholderView(picker)!!.performClick()
            assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacPhotosFragment })
        }
        fun save() {
            Thread.sleep(700) // the toolbar's save button ignores a second tap within 600 ms
            main.findViewById<View>(R.id.saveToolbarButton).performClick()
        }
        for ((i, picker) in pickers.withIndex()) {
            openPhotos(picker)
            // the page rendered, the source dialog opens by itself
            assertTrue(AppHarness.runUntil(5_000) { CacScreens.shownDialog()?.findViewById<View>(R.id.library_button) != null })
            CacScreens.shownDialog()!!.findViewById<View>(R.id.library_button).performClick()
            // Writes a 160 x 90 RGB image named p0.png or p1.png, so each picker's stored file
            // name later shows which photo it got.
            val photo = Uri.fromFile(File(main.cacheDir, "p$i.png").also { ImageIO.write(BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB), "png", it) })
            // The library button starts an activity for result, and the shadow answers that same
            // request with RESULT_OK and the photo's Uri as data.
            val request = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
            // The result of this wait is not asserted; the name check at the end catches a photo
            // that never arrived.
            AppHarness.runUntil(2_000) { picker.images.isNotEmpty() }
            save()
        }
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        // localUrl is used when set and url otherwise, and only the part after the last '/' is
        // compared, so the cache path does not matter. single() also requires exactly one image
        // per picker.
        assertEquals(listOf("p0.png", "p1.png"), pickers.map { it.images.single().let { img -> img.localUrl ?: img.url }.substringAfterLast('/') })

        // a picker with a photo opens its options: remove, once confirmed, empties it
        openPhotos(pickers[0])
        assertTrue(AppHarness.runUntil(5_000) { CacScreens.shownDialog()?.findViewById<View>(R.id.remove_button) != null })
        CacScreens.shownDialog()!!.findViewById<View>(R.id.remove_button).performClick()
        assertTrue(AppHarness.runUntil(5_000) { CacScreens.shownDialog()?.findViewById<View>(R.id.confirm_button) != null })
        CacScreens.shownDialog()!!.findViewById<View>(R.id.confirm_button).performClick()
        save()
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment })
        // Only the first picker is emptied; the second keeps its one photo.
        assertEquals(listOf(0, 1), pickers.map { it.images.size })
    }
}
