/*
 * Reads a CustomizationOption from two boolean flags, reusing the element layout of
 * CustomizationOptionImpl's generated serializer under its own serial name; writing is a no-op.
 */
package com.renlavan.model.serialization

import com.renlavan.model.CustomizationOption
import com.renlavan.model.CustomizationOptionImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CustomizationOptionSerializer : KSerializer<CustomizationOption> {

    /**
     * Element indices 0 and 1 in deserialize depend on the element order in
     * CustomizationOptionImpl's descriptor.
     */
    override val descriptor: SerialDescriptor =
            SerialDescriptor("CustomizationOption", CustomizationOptionImpl.serializer().descriptor)

    override fun deserialize(decoder: Decoder): CustomizationOption {
        val composite = decoder.beginStructure(descriptor)
        // Flags absent from the input stay false.
        var hasTextOptions = false
        var hasColorOptions = false
        // Loops until the decoder reports DECODE_DONE, so the flags may arrive in either order.
        choiceloop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@choiceloop
                0 -> hasTextOptions = composite.decodeBooleanElement(descriptor, index)
                1 -> hasColorOptions = composite.decodeBooleanElement(descriptor, index)
            }
        }
        // Closes the structure opened by beginStructure once every element has been read.
        composite.endStructure(descriptor)
        return CustomizationOptionImpl(hasTextOptions, hasColorOptions)
    }

    // Writing is not supported; nothing is encoded.
    override fun serialize(encoder: Encoder, value: CustomizationOption) { }
}
