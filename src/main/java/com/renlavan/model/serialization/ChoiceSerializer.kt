/*
 * Reads a single choice field by field into a ChoiceImpl, using the element layout of ChoiceImpl's
 * generated serializer under the serial name Choice. ChoiceGroupSerializer applies it to each item
 * of a group's list, and CustomizationDataImpossibleSmashup to its default values.
 */
package com.renlavan.model.serialization

import com.renlavan.model.Choice
import com.renlavan.model.ChoiceImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChoiceSerializer : KSerializer<Choice> {
    override val descriptor = SerialDescriptor("Choice", ChoiceImpl.serializer().descriptor)

    override fun deserialize(decoder: Decoder): Choice {
        // An id, label or image absent from the input stays an empty string.
        var id = ""
        var label = ""
        var image = ""
        with (decoder.beginStructure(descriptor)) {
            while (true) {
                when (decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    // Only the label read is guarded, so a failure while reading the id or image
                    // still propagates out of deserialize.
                    1 -> try {
                        label = decodeStringElement(descriptor, 1)
                    } catch (e: Exception) {
                        // Falls back to the element index when the label can't be read as a string
                        label = 1.toString()
                    }
                    2 -> image = decodeStringElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    // Unknown indices are skipped
                    else -> {}
                }
            }

            endStructure(descriptor)
        }

        return ChoiceImpl(id, label, image)
    }

    override fun serialize(encoder: Encoder, value: Choice) { }
}
