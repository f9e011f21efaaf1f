/*
 * Reads a choice group field by field into a ChoiceGroupImpl, using the element layout of
 * ChoiceGroupImpl's generated serializer under the serial name ChoiceGroup. Each item of the
 * nested choice list is read by ChoiceSerializer.
 */
package com.renlavan.model.serialization

import com.renlavan.model.Choice
import com.renlavan.model.ChoiceGroup
import com.renlavan.model.ChoiceGroupImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChoiceGroupSerializer : KSerializer<ChoiceGroup> {
    override val descriptor = SerialDescriptor("ChoiceGroup", ChoiceGroupImpl.serializer().descriptor)

    override fun deserialize(decoder: Decoder): ChoiceGroup {
        // Fields missing from the input keep these starting values, so an empty structure yields
        // an empty id, false and an empty list.
        var id = ""
        var max = false
        var choices = emptyList<Choice>()
        with (decoder.beginStructure(descriptor)) {
            while (true) {
                // Indices follow ChoiceGroupImpl's element order: 0 is the id, 1 the max flag, 2
                // the choice list.
                when (decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> max = decodeBooleanElement(descriptor, 1)
                    2 -> choices = decodeSerializableElement(descriptor, 2, ListSerializer(ChoiceSerializer))
                    CompositeDecoder.DECODE_DONE -> break
                    // Unknown indices are skipped
                    else -> {}
                }
            }

            endStructure(descriptor)
        }

        // The decoded list is copied into a new ArrayList before it is handed to the constructor.
        return ChoiceGroupImpl(id, max, ArrayList(choices))
    }

    override fun serialize(encoder: Encoder, value: ChoiceGroup) { }
}
