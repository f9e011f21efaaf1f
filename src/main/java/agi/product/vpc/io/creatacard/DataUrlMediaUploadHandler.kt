/*
 * Turns image bytes into a data URL of the given content type instead of uploading them.
 */
package agi.product.vpc.io.creatacard

import unnamed.toDataURL

class DataUrlMediaUploadHandler : AbstractMediaUploadHandler() {

    override suspend fun uploadImage(
        bytes: ByteArray,
        filename: String,
        contentType: String
    ): String {
        return bytes.toDataURL(contentType)
    }
}
