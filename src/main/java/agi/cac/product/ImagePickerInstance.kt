/*
 * Declares what a placed image slot provides: its source Uri, bitmap, dimensions, transform and
 * drawable, plus size-capped getters for the bitmap, dimensions and drawable. Properties is a
 * chained builder whose setters each return the same instance. That lets the image, transform and
 * render flag be set in one expression and handed to setProperties.
 */
package agi.cac.product

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri

interface ImagePickerInstance {
    val imageUri: Uri?
    val imageBitmap: Bitmap?
    val imageDimensions: IntArray?
    val imageTransform: Matrix?
    val uniqueIdentifier: Int
    val imageDrawable: Drawable?
    fun setProperties(properties: Properties?)
    fun setImage(uri: Uri?)
    fun setImageTransform(transform: Matrix?)
    fun getImageBitmap(maxDimensionSize: Int): Bitmap?
    fun getImageDimensions(maxDimensionSize: Int): IntArray?
    fun getImageDrawable(maxDimensionSize: Int): Drawable?
    fun removeImage()

    class Properties {
        var imageTransform: Matrix? = null
            private set
        var image: Uri? = null
            private set
        // Starts as true, so a Properties that never calls setShouldRender reports that it should
        // be drawn.
        private var shouldRender = true

        fun setImageTransform(transform: Matrix?): Properties {
            imageTransform = transform
            return this
        }

        fun setImage(imageUri: Uri?): Properties {
            image = imageUri
            return this
        }

        fun setShouldRender(shouldRender: Boolean): Properties {
            this.shouldRender = shouldRender
            return this
        }

        fun shouldRender(): Boolean {
            return shouldRender
        }
    }
}
