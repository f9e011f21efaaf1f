/*
 * Reads an image bin from JSON: a nullable, mutable url, and a transform that falls back to a
 * default NativeTransform when "imagetransform" is absent.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.NativeTransform
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ImageBin(json: JsonObject) : Bin(json) {
    var url: String? = json["url"]?.jsonPrimitive?.contentOrNull
    val imageTransform = json["imagetransform"]?.jsonObject?.toTransform() ?: NativeTransform()
}
