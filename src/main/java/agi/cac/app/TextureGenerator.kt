/*
 * Produces texture bitmaps by asking a subclass for a bitmap and then stretching it to a square
 * power-of-two size capped at 1024.
 */
package agi.cac.app

import android.graphics.Bitmap
import android.graphics.Matrix

abstract class TextureGenerator {
    fun generate(): Bitmap? {
        return scaleBitmapToTextureDimensions(generateBitmap())
    }

    protected abstract fun generateBitmap(): Bitmap?
    protected open fun scaleBitmapToTextureDimensions(bitmap: Bitmap?): Bitmap? {
        val originalWidth = bitmap!!.getWidth()
        val originalHeight = bitmap.getHeight()
        val textureSize = determinePowerOf2Size(bitmap)
        val matrix = Matrix()
        // For a 300x200 page the target is 512, so the scales are about 1.71 and 2.56 and the
        // output is 512x512.
        matrix.setScale(textureSize / originalWidth, textureSize / originalHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true)
    }

    /**
     * Halves from 1024 while both sides still fit. 300x200 gives 512, anything wider or taller
     * than 1024 gives 1024, and 1x1 gives 1.
     */
    protected fun determinePowerOf2Size(bitmap: Bitmap?): Float {
        val width: Int = bitmap!!.getWidth()
        val height: Int = bitmap.getHeight()
        var size = MAX_DIMENSION
        var potentialSize = MAX_DIMENSION
        while (width <= potentialSize && height <= potentialSize) {
            size = potentialSize
            potentialSize = potentialSize / 2
        }
        return size
    }

    companion object {
        private const val MAX_DIMENSION = 1024f
    }
}
