/*
 * Checks that BitmapRenderer keeps a picked image inside its destination rectangle. A dynamic
 * proxy of ImagePickerInstance hands over an 80 by 80 red bitmap, the renderer is prepared for a
 * 100 by 100 page, and the image is drawn into the 30 by 30 square from 10 to 40. The test calls
 * prepare, then draw, and reads bitmap last.
 */
package agi.cac.app

import agi.cac.product.ImagePickerInstance
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A picked image drawn into its rectangle of a card page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapRendererTest {
    @Test
    fun aPickedImageStaysInsideItsRectangle() {
        val photo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The proxy fails through check on any method other than getImageBitmap, so the test also
        // shows the renderer asks the picker for nothing else.
        val picker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImagePickerInstance::class.java)) { _, m, _ ->
            check(m.name == "getImageBitmap")
            photo
        } as ImagePickerInstance
        val renderer = BitmapRenderer(RuntimeEnvironment.getApplication())
        renderer.prepare(RectF(0f, 0f, 100f, 100f))
        renderer.draw(picker, RectF(10f, 10f, 40f, 40f), null, Matrix())
        val page = renderer.bitmap!!
        // The point (20, 20) lies inside the 10 to 40 square, so it shows the image. The point
        // (60, 60) lies outside it and stays white, although the 80-pixel image drawn unscaled
        // from 10 would reach 90 and cover it.
        assertEquals(Color.RED, page.getPixel(20, 20))
        assertEquals(Color.WHITE, page.getPixel(60, 60))
    }
}
