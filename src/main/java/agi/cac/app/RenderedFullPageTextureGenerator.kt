/*
 * Renders one card page at full size into a bitmap for texture use, and subclasses choose the page
 * and the background style.
 */
package agi.cac.app

import agi.cac.product.PageBackgroundStyle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF

abstract class RenderedFullPageTextureGenerator(context: Context, card: RenderableCard, renderer: BitmapRenderer) :
    FullPageTextureGenerator(context, card) {
    private val mRenderer = renderer
    protected override fun generateBitmap(): Bitmap? {
        // The style is set before rendering so that the page is drawn with it.
        mRenderer.backgroundStyle = backgroundStyle
        val rect = RectF(0f, 0f, fullWidth.toFloat(), fullHeight.toFloat())
        renderableCard.renderPage(pageNumber, mRenderer, rect)
        return mRenderer.bitmap
    }

    protected abstract val pageNumber: Int
    protected open val backgroundStyle: PageBackgroundStyle
        protected get() = PageBackgroundStyle.DEFAULT
}
