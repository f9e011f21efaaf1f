/*
 * Adds a shadow on top of a rendered full page, leaving the shape and colour of the shadow to
 * subclasses.
 */
package agi.cac.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

abstract class RenderedFullPageWithShadowTextureGenerator(context: Context, card: RenderableCard, renderer: BitmapRenderer) : RenderedFullPageTextureGenerator(context, card, renderer) {
    protected override fun generateBitmap(): Bitmap? {
        val bitmap: Bitmap? = super.generateBitmap()
        applyShadow(bitmap)
        return bitmap
    }

    private fun applyShadow(bitmap: Bitmap?) {
        val p = Paint()
        p.setStyle(Paint.Style.FILL)
        p.setDither(false)
        // With SRC_ATOP the shadow paints only where the page bitmap already has pixels, so
        // transparent areas stay transparent.
        p.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
        // Called after the base settings so that subclasses can override them.
        configureShadowPaint(p, bitmap)
        val c = Canvas()
        c.setBitmap(bitmap)
        c.drawRect(getShadowRect(bitmap), p)
    }

    protected abstract fun getShadowRect(bitmap: Bitmap?): RectF
    protected abstract fun configureShadowPaint(paint: Paint, bitmap: Bitmap?)

    companion object {
        const val LIGHT = 0
        // Black at alpha 60 of 255 gives a translucent shadow, while LIGHT is 0, which is fully
        // transparent.
        val DARK = Color.argb(60, 0, 0, 0)
    }
}
