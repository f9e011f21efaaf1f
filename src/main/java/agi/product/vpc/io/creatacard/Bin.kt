/*
 * Reads a bin's prompt text, group, lock flag, rect and transform from a JSON object. Stock
 * placeholder prompts are dropped, and missing fields fall back to defaults.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.NativeRect
import agi.product.vpc.NativeTransform
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class Bin(json: JsonObject) {

    var promptText: String?
    val group: String?
    val locked: Boolean //i.e. contentLocked
    val rect: NativeRect
    var transform: NativeTransform

    init {

        promptText = json["prompttext"]?.jsonPrimitive?.content
        //Stock placeholder prompts are dropped
        when (promptText?.lowercase()) {
            "add a signature", "add your personal message" -> promptText = null
            "your photo here" -> promptText = null
        }

        group = json["group"]?.jsonPrimitive?.content
        // A missing, false or non-boolean value gives false.
        locked = json["contentLocked"]?.jsonPrimitive?.booleanOrNull == true
        // A missing key gives a default NativeRect. A key holding something other than an object
        // makes jsonObject throw.
        rect = json["rect"]?.jsonObject?.toRect() ?: NativeRect()
        transform = json["transform"]?.jsonObject?.toTransform() ?: NativeTransform()
    }
}
