/*
 * Loads a Bitmap on an AsyncTask background thread and passes it to an OnBitmapLoadedListener
 * through LoadImageTask.onPostExecute. The companion load picks the source from the path. Paths
 * starting with "http" go through BitmapLoader, and other paths are decoded from disk only when
 * the file exists.
 */
package agi.cac.product

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.File

class LoadBitmapTask(context: Context, listener: OnBitmapLoadedListener?) : LoadImageTask<String?, Bitmap?>(context, listener as LoadImageTask.OnImageLoadedListener<Bitmap>?) {

    override fun doInBackground(vararg strings: String?): Bitmap? {
        // Only the first argument is read, so execute must be given at least one non-null path.
        return load(getContext(), strings[0]!!)
    }

    interface OnBitmapLoadedListener : LoadImageTask.OnImageLoadedListener<Bitmap>

    companion object {
        fun load(context: Context?, path: String): Bitmap? {
            var image: Bitmap? = null
            if (!TextUtils.isEmpty(path)) {
                if (path.startsWith("http")) {
                    val loader = BitmapLoader(context!!)
                    RenderUtils.adjustedDensity(context)
                    image = loader.loadImage(path)
                } else if (File(path).exists()) {
                    val options = BitmapFactory.Options()
                    // Decodes at 32 bits per pixel. An empty path or a missing file leaves image
                    // null.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    image = BitmapFactory.decodeFile(path, options)
                }
            }
            return image
        }
    }
}
