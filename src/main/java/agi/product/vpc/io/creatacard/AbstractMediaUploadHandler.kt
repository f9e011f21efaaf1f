package agi.product.vpc.io.creatacard

import android.graphics.Bitmap
import android.net.Uri
import io.ktor.http.ContentType
import java.io.File
import unnamed.getByteArrayFromDataURL
import unnamed.getMimeTypeFromDataURL
import unnamed.isDataURL
import unnamed.toJpg

/**
 * A helper class to simplify image uploading specially for local images
 */
abstract class AbstractMediaUploadHandler: MediaUploadHandler {
    /**
     * A generic function to handle image uploading
     * @param path A string representing an HTTP url, data url or a local absolute path
     * @return the given path unchanged if it was neither a usable data URL nor a local path
     */
    override suspend fun uploadImage(path: String): String? {
        when {
            path.isDataURL() -> {
                val bytes = path.getByteArrayFromDataURL()
                val type = path.getMimeTypeFromDataURL()
                // A data URL whose bytes or type cannot be read falls through and is returned
                // unchanged.
                if (bytes != null && type != null) {
                    // The MIME type becomes the filename, e.g. "image/png" gives "image.png".
                    return uploadImage(bytes, filename = type.replace("/", "."), contentType = type)
                }
            }
            path.startsWith("/") -> {
                // path is local file system
                val localImageUri = Uri.fromFile(File(path))
                return uploadImage(localImageUri)
            }
        }
        return path
    }

    override suspend fun uploadImage(uri: Uri): String? {
        // A URI without a path falls back to its full string.
        val file = File(uri.path ?: uri.toString())
        val extension = file.extension
        val mimeType = when(extension) {
            "jpg" -> io.ktor.http.ContentType.Image.JPEG.toString()
            "png" -> io.ktor.http.ContentType.Image.PNG.toString()
            else -> ContentType.Image.Any.toString()
        }
        val byteArray = file.readBytes()
        val filename = file.name
        return uploadImage(byteArray, filename, mimeType)
    }

    override suspend fun uploadImage(bitmap: Bitmap): String? {
        // Any bitmap is re-encoded as JPEG, so the name and type are fixed.
        return uploadImage(bitmap.toJpg(), "image.jpg", "image/jpeg")
    }
}
