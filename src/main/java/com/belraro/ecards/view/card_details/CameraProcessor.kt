/*
 * Creates a camera capture intent that writes into a new temporary file exposed through a
 * FileProvider URI. After the capture, it rotates the saved image upright on a background task,
 * based on its EXIF orientation, and reports the URI. prepare must run before process, because it
 * stores the URI and file that process hands to SaveBitmapTask. reset clears only the stored URI.
 * The file rewrite happens in doInBackground, and the caller's listener fires from onPostExecute.
 */
package com.belraro.ecards.view.card_details

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

private const val FILE_NAME = "photo.png"

class CameraProcessor(context: Context) {

    /**
     * Only the application context is kept, so the processor does not hold on to the caller's
     * context.
     */
    private var context: Context = context.applicationContext
    /**
     * Set together by prepare: the URI is read for EXIF data and returned, while the file path is
     * what gets overwritten.
     */
    private var uploadUri: Uri? = null
    private var uploadFile: File? = null

    fun prepare(): Intent{
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = createFileResource()
        // getUriForFile throws if no provider with this package-derived authority covers the
        // directory the temp file was created in.
        val cameraUri = FileProvider.getUriForFile(context,
            "${context.packageName}.renlavan.fileprovider",
            file)
        uploadUri = cameraUri
        uploadFile = file
        // Attach uri the camera apps will write image into
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        return cameraIntent
    }

    private fun createFileResource(): File {
        val fromInternalStorage = context.cacheDir
        val externalState = Environment.getExternalStorageState()

        ContextCompat.getExternalFilesDirs(
            context,
            null
        )
        // The external cache is used only when write permission is granted and storage is mounted;
        // otherwise the internal cache directory is used.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && Environment.MEDIA_MOUNTED == externalState) {
            return fileFromStorage(context.externalCacheDir, FILE_NAME)
        } else {
            return fileFromStorage(fromInternalStorage, FILE_NAME)
        }
    }

    private fun fileFromStorage(fileDirectory: File?, fileName: String): File {
        // Each call creates a new, uniquely named, empty file; a null directory makes
        // createTempFile use the system temp directory.
        return File.createTempFile("renlavan", "png", fileDirectory)
    }

    fun process(listener: Listener) {
        // The caller's listener is wrapped in a forwarding listener, so it is invoked with the URI
        // the task returns.
        SaveBitmapTask(context, uploadUri,uploadFile, object : Listener {
            override fun onComplete(uri: Uri) {
                listener.onComplete(uri)
            }
        }).execute()
    }

    fun reset(){
        uploadUri = null
    }

    interface Listener {
        fun onComplete(uri: Uri)
    }

    class SaveBitmapTask(val context: Context, var uploadUri: Uri?, val uploadFile: File?, val listener: Listener) : AsyncTask<Void, Void, Uri>() {

        override fun doInBackground(vararg p0: Void?): Uri? {
            var rotateDegree = 0
            uploadUri?.let {
                rotateDegree = getImageOrientation(context, it)
            }
            // At zero degrees (no orientation tag, normal orientation or an unreadable stream) the
            // file is left untouched.
            if (rotateDegree != 0) {
                val cameraCache = uploadFile
                val imageFilepath = cameraCache?.path
                try {
                    // For EXIF ROTATE_90, the bitmap is decoded, rotated 90 degrees and written
                    // back over the same path as JPEG at quality 100.
                    var bitmap = BitmapFactory.decodeFile(imageFilepath)
                    bitmap = rotateBitmap(bitmap, rotateDegree.toFloat())
                    val os = FileOutputStream(imageFilepath)
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    os.flush()
                    os.close()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return uploadUri
        }

        override fun onPostExecute(result: Uri) {
            listener.onComplete(result)
        }

        private fun getImageOrientation(context: Context, photoUri: Uri): Int {
            var inputStream: InputStream? = null
            return try {
                inputStream = context.contentResolver?.openInputStream(photoUri)
                var degrees = 0
                if (inputStream != null) {
                    val exifInterface = ExifInterface(inputStream)
                    val orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    // Only the three pure rotation values map to degrees; mirrored or transposed
                    // orientations fall to 0.
                    degrees = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                }
                degrees
            } catch (e: IOException) {
                e.printStackTrace()
                0
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        private fun rotateBitmap(bitmap: Bitmap?, degree: Float): Bitmap? {
            var inputBitmap = bitmap
            val matrix = Matrix()
            matrix.postRotate(degree)
            inputBitmap?.let {
                // With a 90 or 270 degree matrix, the dimensions swap, e.g. a 4000x3000 image
                // becomes 3000x4000; filtering is enabled for smoother resampling.
                inputBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
            return inputBitmap
        }
    }


}
