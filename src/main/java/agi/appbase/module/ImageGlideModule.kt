/*
 * Registers with Glide a loader that turns ImageDataModel values into Bitmaps. prepend puts it
 * ahead of any loader already registered for that model type, so Glide tries it first.
 */
package agi.appbase.module

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class ImageGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(ImageDataModel::class.java, Bitmap::class.java, ImageModelLoaderFactory(context))
    }
}
