/*
 * Builds a text slot's settings from its JSON object, with an optional shared text-format object
 * used only as a fallback for the three sizes. Default text is filtered first and then may become
 * the prompt, depending on the inherited locked flag. Fonts and colors are gathered from arrays of
 * objects, and alignment is mapped onto TextAlignment. Sizes resolve from the slot, then the
 * format, then 0f, and are adjusted when size is below minsize.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.TextAlignment
import kotlin.math.max
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Description of text provider (e.g., placed text). */
class TextBin(json: JsonObject, textFormat: JsonObject?): Bin(json) {
  val defaultText: String?
  val format : Map<String, String> = mapOf()
  val font: String?
  val fonts: List<String>
  val color: String?
  val colors: List<String>
  val horizontalAlignment: TextAlignment
  val textSize: Float
  val minSize: Float
  val maxSize: Float

  init {
    defaultText = json["defaulttext"]?.jsonPrimitive?.contentOrNull
        ?.let {
          // Generic placeholder default texts are discarded.
          when (it.lowercase()) {
            "add a signature",
            "add your personal message",
            "your photo here" -> null

            else -> it
          }
        }
    // For normal text with a default text, use that as the initial prompt
    if (defaultText != null && !locked && defaultText != "Add your personal message") {
      promptText = defaultText
    }
    font = json["font"]?.jsonPrimitive?.contentOrNull
    // Entries without a "value" string are skipped, and a missing "fonts" key gives an empty list.
    fonts = mutableListOf<String>().apply {
      json["fonts"]?.jsonArray?.forEach {
        it.jsonObject["value"]?.jsonPrimitive?.contentOrNull?.let { font -> add(font) }
      }
    }
    // The single color is nested one level deeper, under "color" inside "color".
    color = json["color"]?.jsonObject?.get("color")?.jsonPrimitive?.contentOrNull
    colors = mutableListOf<String>().apply {
      json["colors"]?.jsonArray?.forEach {
        it.jsonObject["color"]?.jsonPrimitive?.contentOrNull?.let { color -> add(color) }
      }
    }
    // Matching is case-sensitive, so "Center" or a missing key maps to Default.
    horizontalAlignment = when(json["horizontalAlignment"]?.jsonPrimitive?.contentOrNull) {
      "center" -> TextAlignment.Middle
      "left" -> TextAlignment.Start
      "right" -> TextAlignment.End
      else -> TextAlignment.Default
    }
    val size = json["size"]?.jsonPrimitive?.floatOrNull
        ?: textFormat?.let{ it["size"]?.jsonPrimitive?.floatOrNull }
        ?: 0f
    val minsize = json["minsize"]?.jsonPrimitive?.floatOrNull
        ?: textFormat?.let{ it["minsize"]?.jsonPrimitive?.floatOrNull }
        ?: 0f
    val maxsize = json["maxsize"]?.jsonPrimitive?.floatOrNull
        ?: textFormat?.let{ it["maxsize"]?.jsonPrimitive?.floatOrNull }
        ?: 0f
    when {
      // Example: size 12 and minsize 20 give textSize 12, minSize 25 and maxSize 75, and the given
      // maxsize is ignored.
      size < minsize -> {
        textSize = size
        minSize = 25f
        maxSize = max(textSize, 75f)
      }
      else -> {
        textSize = size
        minSize = minsize
        maxSize = maxsize
      }
    }
  }
}
