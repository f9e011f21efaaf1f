/*
 * Renders the inside-right page, page 3, mirroring the left page. The shadow darkens the left
 * half, running from translucent black at the left edge to transparent at the centre. Reading
 * leftBleed always gives zero, so this page's crop keeps the area the left bleed would remove.
 */
package agi.cac.app

import agi.cac.product.PageBackgroundStyle
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

open class InsideRightTextureGenerator(context: Context,
		card: RenderableCard, renderer: BitmapRenderer
) : RenderedFullPageWithShadowTextureGenerator(
		context, card, renderer) {
	override val backgroundStyle: PageBackgroundStyle
		get() = PageBackgroundStyle.RIGHT

	override fun configureShadowPaint(paint: Paint, bitmap: Bitmap?) {
		val endX = (bitmap!!.width / 2).toFloat()
		val gradient = LinearGradient(0f, 0f, endX, 0f,
				Color.argb(60, 0, 0, 0),
				Color.TRANSPARENT, Shader.TileMode.CLAMP)
		paint.shader = gradient
	}

	override fun getShadowRect(bitmap: Bitmap?): RectF {
		val right = (bitmap!!.width / 2).toFloat()
		val bottom = bitmap.height.toFloat()
		return RectF(0f, 0f, right, bottom)
	}

	override val pageNumber: Int
		get() = 3

	// The right page is never shifted by the left bleed
	override var leftBleed: Int
		get() = 0
		set(bleed) {
			// The base class still stores the value, but the getter ignores it, so crop width and
			// x both act as if the left bleed were 0.
			super.leftBleed = bleed
		}
}
