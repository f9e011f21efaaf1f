package agi.product.vpc.io.creatacard

import android.graphics.Bitmap
import android.net.Uri

/**
 * Interface for handling image uploads to different storage providers
 */
interface MediaUploadHandler {
    /**
     * Upload an image from an Android Uri
     * @param uri The Android Uri of the image
     * @return The remote URL of the uploaded image
     */
    suspend fun uploadImage(uri: Uri): String?

    /**
     * Upload an image from an Android Bitmap
     * @param bitmap The Bitmap to upload
     * @return The remote URL of the uploaded image
     */
    suspend fun uploadImage(bitmap: Bitmap): String?

    /**
     * Upload an image from a file path
     * @param path The file path of the image
     * @return The remote URL of the uploaded image
     */
    suspend fun uploadImage(path: String): String?

    /**
     * Upload an image from raw bytes
     * @param bytes The raw image bytes
     * @param filename The desired filename
     * @param contentType The MIME type of the image
     * @return The remote URL of the uploaded image
     */
    suspend fun uploadImage(bytes: ByteArray, filename: String, contentType: String): String?
}
