/*
 * Renders the four pages of a bifold portrait card into square bitmaps and hands them to a legacy
 * card renderer. load starts one concurrent createTexture per page on a background scope, awaits
 * the results in page order, then switches to the main dispatcher to call useTextures.
 * createTexture lays out a PageView, renders it on the main thread, draws it at view size and
 * stretches it onto a 1024x1024 bitmap. useTextures builds a SimpleCard and LegacyCardRenderer and
 * passes the textures and a closure to processTextures.
 */
package agi.product.vpc.view

import agi.cac.app.LegacyCardRenderer
import agi.cac.app.SimpleCard
import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import agi.product.vpc.androidContext
import agi.product.vpc.io.creatacard.BifoldPortraitCard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.drawToBitmap

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ProductContainerView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Reads the view's current width and height, so it should be called after layout; before
     * layout both are 0.
     */
    fun load(card: BifoldPortraitCard) {
        Log.i("Render", "ProductContainerView")
        Log.i("Render", "${width} x ${height}")
        val nativeSize = NativeSize(width = width.toFloat(), height = height.toFloat())

        // Pages 0 to 3 become the foc, ioc-left, ioc-right and boc textures, so a card with fewer
        // than four pages makes the indexing throw inside this block.
        scope.async {
            val renders = card.pages.map { page ->
                async { createTexture(page, nativeSize) }
            }
            Log.i("Render", "renders: $renders")
            val textures = mapOf(
                "foc" to renders[0].await(),
                "ioc-left" to renders[1].await(),
                "ioc-right" to renders[2].await(),
                "boc" to renders[3].await(),
            )
            Log.i("Render", "textures: $textures")
            withContext(Dispatchers.Main) {
                Log.i("Render", "main dispatcher!")
                useTextures(textures)
            }
        }
    }

    var _card: BifoldPortraitCard? = null

    /**
     * Any exception from building the card, the renderer or processTextures is logged here and not
     * rethrown.
     */
    private fun useTextures(textures: Map<String, Bitmap>) {
        try {
            val card = SimpleCard(315, 480)
            Log.i("Render", "in try")
            Log.i("Render", "in try 2")
            val renderer = LegacyCardRenderer(card, 540f, 988f, -5.39994f)
            Log.i("Render", "in try 3")
            card.processTextures(textures.toMutableMap(),
                ProductContainerView2UseTexturesClosure(textures, card, renderer, this))
        } catch (e: Exception) {
            Log.i("Render", ":(")
            Log.e("Render", "waht?", e)
        }
        Log.i("Render", "post try")
    }

    /**
     * Background scope with its own Job; nothing in this class cancels it.
     */
    val scope = CoroutineScope(Dispatchers.Default + Job())

    companion object {
        var _c = 0
    }

    /**
     * The direct-draw branch only runs for widths above 99990. Smaller widths, or a failed direct
     * draw, go through the main-thread path below.
     */
    private suspend fun createTexture(page: Page, size: NativeSize): Bitmap {
        val view = PageView(androidContext)
        view.layoutParams = ViewGroup.LayoutParams(size.width.toInt(), size.height.toInt())
        view.measure(size.width.toInt(), size.height.toInt())
        if (size.width > 99990f) {
            try {
                view.layout(0, 0, size.width.toInt(), size.height.toInt())
                return view.drawToBitmap(Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                Log.i("Render", "failed to draw", e)
            }
        }

        // Render the page on the main thread and resume with a 1024x1024 texture
        return suspendCoroutine { sc ->
            Log.i("Render", "inside suspendCoroutine for ${page.name}")
            // Measuring, layout and drawing run on the main thread. The coroutine resumes only
            // when render invokes its callback.
            MainScope().async {
                view.measure(MeasureSpec.makeMeasureSpec(size.width.toInt(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size.height.toInt(), MeasureSpec.EXACTLY))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                view.render(page, size) {
                    val bitmap = Bitmap.createBitmap(size.width.toInt(), size.height.toInt(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    Log.i("Render", "<${view.left}, ${view.top}, ${view.right}, ${view.bottom}>")
                    Log.i("Render", "Measured: ${view.measuredWidth}x${view.measuredHeight}")

                    view.draw(canvas)
                    for (i in 0 until view.childCount) {
                    }

                    val matrix = Matrix()
                    // Scales each axis on its own to fill the square, ignoring aspect ratio: a
                    // 540x988 page gives factors of about 1.896 and 1.036.
                    matrix.setScale(1024f / bitmap.width, 1024f / bitmap.height)
                    val wh = 1024
                    val resized = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);

                    val canvas2 = Canvas(resized)
                    // Opaque cyan fill beneath the page, which shows through any transparent page
                    // pixels.
                    canvas2.drawARGB(255, 0, 255, 255)
                    canvas2.drawBitmap(bitmap, matrix, null)

                    sc.resume(resized)
                }
            }
        }
    }

}
