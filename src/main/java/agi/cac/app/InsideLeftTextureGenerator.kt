/*
 * Renders the inside-left page, page 2, with a fold shadow on its right half. The shadow runs from
 * transparent at the horizontal centre to translucent black at the right edge, so the darkest part
 * sits at the spine.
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

open class InsideLeftTextureGenerator(context: Context,
		card: RenderableCard, renderer: BitmapRenderer
) :
		RenderedFullPageWithShadowTextureGenerator(context, card,
				renderer) {
	override val backgroundStyle: PageBackgroundStyle
		get() = PageBackgroundStyle.LEFT

	override fun configureShadowPaint(paint: Paint, bitmap: Bitmap?) {
		val startX = (bitmap!!.width / 2).toFloat()
		val endX = bitmap.width.toFloat()
		// Alpha 60 of 255 sets how dark the spine end gets, and CLAMP holds the end colours
		// outside the gradient span.
		val gradient = LinearGradient(startX, 0f,
				endX, 0f, Color.TRANSPARENT, Color.argb(60, 0, 0, 0),
				Shader.TileMode.CLAMP)
		paint.shader = gradient
	}

	override fun getShadowRect(bitmap: Bitmap?): RectF {
		// Starts at the same x as the gradient, so the fill covers only the part where the shadow
		// changes.
		val left = (bitmap!!.width / 2).toFloat()
		val right = bitmap.width.toFloat()
		val bottom = bitmap.height.toFloat()
		return RectF(left, 0f, right, bottom)
	}

	override val pageNumber: Int
		get() = 2
}
