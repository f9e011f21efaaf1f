/*
 * A Glide model loader that accepts every ImageDataModel and leaves the loading to a
 * Base64Fetcher. The model itself is the cache key, so caching relies on ImageDataModel's equality
 * and hash code. The requested width, height and options are ignored.
 */
package agi.appbase.module

import agi.appbase.util.Base64Fetcher
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class ImageModelLoader(private val context: Context) : ModelLoader<ImageDataModel, Bitmap> {

    override fun buildLoadData(model: ImageDataModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> =
        ModelLoader.LoadData(ObjectKey(model), Base64Fetcher(context, model))

    override fun handles(model: ImageDataModel): Boolean = true
}
