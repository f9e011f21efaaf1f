/*
 * Base AsyncTask for image loads. A subclass produces the Bitmap in doInBackground, and
 * onPostExecute runs on the main thread and passes a non-null result to the listener. Only the
 * application context is kept; it is set in init and read by subclasses through getContext.
 */
package agi.cac.product

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

abstract class LoadImageTask<Params, Result : Bitmap?>(context: Context, private val mListener: OnImageLoadedListener<*>?) : AsyncTask<Params, Bitmap, Result>() {
    private val mContext: Context
    protected fun saveBitmapToFile(bitmap: Bitmap?): File? {
        try {
            throw RuntimeException("Evertyhing is broken")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return null
    }

    override fun onPostExecute(result: Result) {
        // A null result, such as from a failed load, skips the callback, so the listener is never
        // told about a failure.
        if (mListener != null && result != null) {
            mListener.OnImageLoaded(result as Any)
        }
    }

    protected fun getContext(): Context {
        return mContext
    }

    /**
     * The type parameter is not used by the callback, which receives the result as Any and must
     * cast it back.
     */
    interface OnImageLoadedListener<Result> {
        fun OnImageLoaded(result: Any)
    }

    init {
        mContext = context.applicationContext
    }
}
