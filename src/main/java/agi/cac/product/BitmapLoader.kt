/*
 * Fetches an image with Coil and returns it as a Bitmap. It returns null when the URL is empty,
 * when the request does not succeed, or when the drawable is not a BitmapDrawable. executeBlocking
 * holds the calling thread until the request finishes, which is why LoadBitmapTask calls this from
 * a background thread.
 */
package agi.cac.product

import agi.product.vpc.androidContext
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Log
import coil.ImageLoader
import coil.executeBlocking
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.ExecutionException

class BitmapLoader(context: Context) {
    private val mContext: Context
    init{
        // Keeps the application context rather than the caller's, so holding this loader does not
        // keep an Activity alive.
        mContext = context.applicationContext
    }

    /**
     * Java callers get overloads that leave out height, or both width and height, which then
     * default to 0.
     */
    @JvmOverloads
    fun loadImage(imageUrl: String?, width: Int = 0, height: Int = 0): Bitmap? {
        // A null URL and an empty URL both return null before any request is built.
        if (TextUtils.isEmpty(imageUrl)) {
            return null
        }

        run {
            try {
                val request = ImageRequest.Builder(androidContext)
                    .data(imageUrl)
                    .build()
                val result = ImageLoader(androidContext).executeBlocking(request)
                // An error result fails the cast and yields null, which then falls through to
                // return null.
                val drawable = (result as? SuccessResult)?.drawable
                return (drawable as? BitmapDrawable)?.bitmap
            }
                catch(e: InterruptedException) {
                    Log.e(TAG, e.message!!)
                } catch(e: ExecutionException) {
                    Log.e(TAG, e.message!!)
                }
            }

        return null
    }

    companion object {
        private const val TAG = "BitmapLoader"
    }
}
