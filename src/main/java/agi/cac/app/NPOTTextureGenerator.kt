package agi.cac.app

import android.graphics.Bitmap

/**
 * Texture generator for maps used at their own size (non power of two).
 */
abstract class NPOTTextureGenerator : TextureGenerator() {
    override fun scaleBitmapToTextureDimensions(bitmap: Bitmap?): Bitmap? = bitmap
}
