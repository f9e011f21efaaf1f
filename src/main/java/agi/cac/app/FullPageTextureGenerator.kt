/*
 * Computes a card page's full size and bleed margins in pixels from the card's product size, then
 * crops a rendered bitmap to the area inside the bleeds and scales it to a power-of-two texture.
 * calculateBleeds runs in the constructor, so every size is set before any texture is produced.
 * Subclasses read the sizes but cannot assign them, except leftBleed, which they may override.
 */
package agi.cac.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

abstract class FullPageTextureGenerator(context: Context,
		protected val renderableCard: RenderableCard) : TextureGenerator() {
	private val mContext = context
	protected var fullWidth = 0
		private set
	protected var fullHeight = 0
		private set
	protected var topBleed = 0
		private set
	protected var rightBleed = 0
		private set
	protected var bottomBleed = 0
		private set
	protected open var leftBleed = 0

	init {
		calculateBleeds()
	}

	/**
	 * Shrinks the crop to fit the bitmap, then moves its origin back so it stays inside. Example:
	 * fullWidth 600 with both side bleeds 20 gives width 560; on a 570-wide bitmap, x 20 plus 560
	 * passes 570, so x moves to 10.
	 */
	override fun scaleBitmapToTextureDimensions(bitmap: Bitmap?): Bitmap {
		var width = fullWidth - leftBleed - rightBleed
		var height = fullHeight - topBleed - bottomBleed
		var actualWidth = bitmap!!.width
		if (width > actualWidth) width = actualWidth
		val actualHeight = bitmap.height
		if (height > actualHeight) height = actualHeight
		var actualY = topBleed
		if (actualY + height > actualHeight) {
			actualY -= (actualY + height) - actualHeight
		}
		var actualX = leftBleed
		if (actualX + width > actualWidth) {
			actualX -= (actualX + width) - actualWidth
		}
		val matrix = Matrix()
		val power2Size = determinePowerOf2Size(bitmap)
		// The two factors differ, so the crop comes out square whatever its aspect ratio.
		val scaleX = power2Size / width.toFloat()
		val scaleY = power2Size / height.toFloat()
		matrix.setScale(scaleX, scaleY)
		return Bitmap.createBitmap(bitmap, actualX, actualY, width, height,
				matrix, true)
	}

	// Maps known product heights to display heights and scales width and bleeds by the same ratio
	private fun calculateBleeds() {
		// productSize must be non-null; the dp height is truncated to an Int.
		val dpHeight =
				renderableCard.productSize!!.height().toInt()
		dpHeight.let {
			// Two known heights are mapped to fixed values and any other height stays as it is, so
			// for example 2160 gives a ratio of 518/2160, about 0.24.
			fullHeight = when (it) {
				2160 -> 518
				3709 -> 570
				else -> dpHeight
			}
		}

		val hRatio = (fullHeight.toFloat()) / dpHeight
		// The ratio is taken before this line because it compares dp to dp, before the pixel
		// conversion.
		fullHeight = LayoutUtil.convertDpToPixel(fullHeight.toFloat(), mContext)
		val dpWidth =
				renderableCard.productSize!!.width().toInt()
		fullWidth = LayoutUtil.convertDpToPixel(dpWidth * hRatio, mContext)
		leftBleed = LayoutUtil.convertDpToPixel(renderableCard.leftBleed * hRatio, mContext)
		topBleed = LayoutUtil.convertDpToPixel(renderableCard.topBleed * hRatio, mContext)
		rightBleed = LayoutUtil.convertDpToPixel(renderableCard.rightBleed * hRatio, mContext)
		bottomBleed = LayoutUtil.convertDpToPixel(renderableCard.bottomBleed * hRatio, mContext)
	}
}
