/*
 * Presents an image bin as an ImagePicker element for an image picker instance. Its size is read
 * from the bin's rectangle each time it is asked for, so it follows later changes to that
 * rectangle, and accept hands visitors this object through their ImagePicker overload.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ElementVisitor
import agi.product.vpc.Image
import agi.product.vpc.ImagePicker
import agi.product.vpc.NativeSize
import agi.product.vpc.Primitive

class CreatacardManifestConvertToImagePickerInstanceImagePickerClosure internal constructor(private val bin: ImageBin) :
    ImagePicker {

    override val size: NativeSize
        get() = bin.rect.size

    override val id: String
        get() = TODO("Not yet implemented")

    override val primitive: Primitive
        get() = TODO("Not yet implemented")

    override val thumbnail: Image
        get() = TODO("Not yet implemented")

    override fun <T : Any?> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }

}
