/*
 * Renders a page view into a 1024x1024 ARGB bitmap and resumes the waiting coroutine with it,
 * first setting the global videoIsInvolved flag when the page has a video playback button.
 */
package agi.product.vpc.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

import androidx.core.view.drawToBitmap

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PageViewCreateTextureClosure2x1x1x1(private val pageView: PageView, private val continuation: Continuation<Bitmap>) : () -> Unit {

    override fun invoke() {
        if (pageView.hasVideoPlaybackButton)
            videoIsInvolved = true
        val drawToBitmap = pageView.drawToBitmap(Bitmap.Config.ARGB_8888)
        val matrix = Matrix()
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 512x256 view gets
        // factors 2.0 and 4.0.
        matrix.setScale(1024f / drawToBitmap.width, 1024f / drawToBitmap.height)
        val createBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
        Canvas(createBitmap).drawBitmap(drawToBitmap, matrix, null)
        continuation.resume(createBitmap)
    }
}
