/*
 * Reads a signature bin's colors from JSON and builds a text bin from the same object plus an
 * optional text format.
 */
package agi.product.vpc.io.creatacard

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SignatureBin(json: JsonObject, textFormat: JsonObject?) : Bin(json) {

    val color: String?
    val colors: List<String>
    val textBin: TextBin

    init {
        color = json["color"]?.jsonObject?.get("color")?.jsonPrimitive?.contentOrNull
        // Entries without a color string are dropped; a missing colors key gives an empty list.
        colors = json["colors"]?.jsonArray?.mapNotNull { it.jsonObject["color"]?.jsonPrimitive?.contentOrNull } ?: mutableListOf()
        textBin = TextBin(json, textFormat)
    }

}
