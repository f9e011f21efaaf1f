/*
 * Loads the card's customized image for a virtual product and publishes it to the view model as
 * CacImageLoaded; nothing happens when the product has no customized image. A URL containing
 * "https:" goes through Glide. Any other value is read as a data URI, whose base64 text between
 * the first and second comma is decoded.
 */
package com.belraro.ecards.view.send_email

import agi.product.vpc.VirtualPaperProduct
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide

class SendEmailViewModelGetCacPersonalizedImageClosure1x1x1(
    private val viewModel: SendEmailViewModel
) : (VirtualPaperProduct) -> Unit {
    override fun invoke(virtualProduct: VirtualPaperProduct) {
        virtualProduct.card.customizedImage?.let {
            // The image is either a remote https address or an inline base64 data URI
            if (it.url.contains("https:")) {
                // get() blocks the calling thread until Glide delivers the bitmap, so this call
                // must not run on the main thread.
                val bitmap = Glide.with(viewModel.resourceService.appContext)
                    .asBitmap().load(it.url).submit().get()
                viewModel.update(SendEmailState.CacImageLoaded(bitmap))
            } else {
                val decodedString: ByteArray = Base64.decode(it.url.split(",")[1], Base64.DEFAULT)
                // decodeByteArray returns null for bytes it cannot decode, and that null is still
                // sent on.
                val bitmap: Bitmap? =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                viewModel.update(SendEmailState.CacImageLoaded(bitmap))
            }
        }
    }
}
