/*
 * Loads the image's pixels into bitmap during prepare. An inline data URL is decoded directly; any
 * other source goes through a blocking Coil request on url, or on localUrl when url is blank.
 * bitmap stays null when decoding or loading fails.
 */
package agi.product.vpc.view

import agi.product.vpc.Image
import agi.product.vpc.RenderCommand
import agi.product.vpc.androidContext
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.executeBlocking
import coil.request.ImageRequest
import coil.request.SuccessResult
import unnamed.getByteArrayFromDataURL
import unnamed.isDataURL

abstract class AbstractRenderImageCommand(val image: Image) : RenderCommand {
    var bitmap: Bitmap? = null

    override fun prepare() {
        if (image.url.isDataURL()) {
            val bytes = image.url.getByteArrayFromDataURL() ?: return
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            return
        }

        val loader = ImageLoader(androidContext)
        val url = image.url.ifBlank { image.localUrl ?: "" }
        val request = ImageRequest.Builder(androidContext)
            .data(url)
            .allowHardware(false)
            .apply {
                // A target size is set only when both dimensions are positive; otherwise Coil
                // picks the size.
                if (image.width > 0f && image.height > 0f) {
                    size(image.width.toInt(), image.height.toInt())
                }
            }
            .build()

        // A failed request returns early and leaves bitmap as it was.
        val imageResult = loader.executeBlocking(request) as? SuccessResult ?: return

        val drawable = imageResult.drawable
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        }
    }
}
