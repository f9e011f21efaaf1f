/*
 * Lets Glide turn an ImageDataModel into a Bitmap. Each build call returns a new ImageModelLoader
 * on the stored context, and teardown has nothing to release.
 */
package agi.appbase.module

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class ImageModelLoaderFactory(val context: Context) : ModelLoaderFactory<ImageDataModel, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageDataModel, Bitmap> {
        return ImageModelLoader(context)
    }

    override fun teardown() = Unit
}
