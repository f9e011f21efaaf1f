/*
 * Uploads raw image bytes in one multipart POST to the base URL's upload path. The token is sent
 * as a form field, and the bytes go as a file part labelled with the given content type and
 * filename.
 */
package agi.product.vpc.io.creatacard

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/**
 * Media upload handler implementation specific to the Janus API
 */
class JanusMediaUploadHandler(
    private val baseUrl: String,
    private val authToken: String
) : AbstractMediaUploadHandler() {

    /**
     * The client is built on the first upload and then reused by later calls.
     */
    private val client by lazy { HttpClient {} }

    override suspend fun uploadImage(bytes: ByteArray, filename: String, contentType: String): String? {
        val formData = formData {
            append("oauth_token", authToken)
            append("file", bytes, Headers.build {
                append(HttpHeaders.ContentType, contentType)
                append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
            })
        }

        val endpoint = "$baseUrl/simple/upload/image"
        val response = client.post(endpoint) {
            setBody(MultiPartFormDataContent(formData))
        }

        // The remote address comes only from the Location header, so the result is null when the
        // response lacks it.
        return response.headers[HttpHeaders.Location]
    }
}
