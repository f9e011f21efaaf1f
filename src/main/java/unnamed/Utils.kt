/*
 * Turns bitmaps into JPEG bytes and byte arrays into base64 or percent-encoded data URLs, then
 * parses such URLs back. All three parsing functions run the same lazily built regex, anchored at
 * the string's start, through getMatchForDataURL.
 */
package unnamed

import android.graphics.Bitmap
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLQueryComponent
import java.io.ByteArrayOutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.text.Charsets

fun Bitmap.toJpg(quality: Int = 100): ByteArray {
    val stream = ByteArrayOutputStream()
    // Quality goes straight to Bitmap.compress, so the default of 100 keeps the most detail.
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}

@OptIn(ExperimentalEncodingApi::class)
fun ByteArray.toBase64(): String {
    return Base64.encode(this)
}

fun ByteArray.toDataURL(mimeType: String? = null, base64: Boolean = true): String {
    val builder = StringBuilder("data:")
    // A null mimeType leaves the media type empty, so the bytes of "hi" become
    // "data:;base64,aGk=".
    if (mimeType != null) builder.append(mimeType)
    if (base64) {
        builder.append(";base64,")
        builder.append(toBase64())
    } else {
        builder.append(",")
        builder.append(toString(Charsets.UTF_8).encodeURLQueryComponent())
    }
    return builder.toString()
}

private val dataUrlRegex by lazy {
    // Both the media type and its single name=value parameter are optional, and the match ends at
    // the header's comma, as in "data:text/plain;charset=utf-8;base64,".
    Regex("^data:(?<mediatype>[a-z]+/[^;=\\s]+(?:;[^;=\\s]+=[^;=\\s]+)?)?(?<base64>;base64)?,")
}

fun String.isDataURL(): Boolean {
    return getMatchForDataURL() != null
}

private fun String.getMatchForDataURL(): MatchResult? {
    // Without a comma there can be no data URL header, so skip the regex
    if (indexOf(",") < 0) return null
    return dataUrlRegex.matchAt(this, 0)
}

fun String.getMimeTypeFromDataURL(): String? {
    val group = getMatchForDataURL()?.groups?.get("mediatype") ?: return null
    return this.takeIf { !group.range.isEmpty() }?.substring(group.range)
}

@OptIn(ExperimentalEncodingApi::class)
fun String.getByteArrayFromDataURL(): ByteArray? {
    val match = getMatchForDataURL() ?: return null
    val isBase64 = match.groups["base64"]?.range?.isEmpty() == false
    // match.range.last is the header's comma, so the body is everything after it.
    val stringToDecode = this.substring(match.range.last + 1)
    return if (isBase64) {
        Base64.decode(stringToDecode)
    } else {
        stringToDecode.decodeURLQueryComponent().encodeToByteArray()
    }
}
