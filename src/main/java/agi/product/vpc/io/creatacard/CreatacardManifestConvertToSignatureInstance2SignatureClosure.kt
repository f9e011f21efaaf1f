/*
 * Presents a signature bin as the Signature symbol for signature instances. Size and default
 * colour are read from the bin on each access, and accept passes this object to the visitor's
 * Signature overload.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ColorInfo
import agi.product.vpc.ElementVisitor
import agi.product.vpc.Image
import agi.product.vpc.NativeSize
import agi.product.vpc.Primitive
import agi.product.vpc.Signature

class CreatacardManifestConvertToSignatureInstance2SignatureClosure internal constructor(private val bin: SignatureBin) :
    Signature {

    override val size: NativeSize
        get() = bin.rect.size

    /**
     * Requires bin.color to be set; a null colour throws on access.
     */
    override val defaultColor: ColorInfo
        get() = ColorInfo(bin.color!!)

    override val availableColors: List<ColorInfo>
        get() = TODO("Not yet implemented")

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
