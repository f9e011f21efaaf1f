/*
 * Builds a signature instance from a signature bin. Transform, size and stroke colour come from
 * the bin, the identifier comes from the manifest, and the symbol is the signature closure passed
 * in. It starts with no paths, no prompt and a default path transform. Callers assign the drawn
 * paths, and the instance counts as complete only once paths is non-empty. It reports itself as
 * editable regardless of the bin.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ColorInfo
import agi.product.vpc.DefaultDrawableStyle
import agi.product.vpc.DrawableStyle
import agi.product.vpc.ElementVisitor
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.NativeTransform
import agi.product.vpc.Signature
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VisualElement
import agi.product.vpc.VisualElementImpl
import agi.product.vpc.path.PathWrapper

class CreatacardManifestConvertToSignatureInstance2Closure internal constructor(
    bin: SignatureBin,
    manifest: CreatacardManifest,
    private val creatacardSignature: CreatacardManifestConvertToSignatureInstance2SignatureClosure
) : AbstractInstance(), SignatureInstance, VisualElement by VisualElementImpl() {

    override var prompt: String? = null

    override var paths: List<PathWrapper> = emptyList()

    override var pathTransform: NativeTransform = NativeTransform()

    override var transform: NativeTransform = bin.transform

    /**
     * Both colours come from bin.color, which must be non-null when the instance is constructed,
     * or construction throws.
     */
    override val drawableStyle: DrawableStyle = DefaultDrawableStyle(ColorInfo(bin.color!!), ColorInfo(bin.color!!), 5f)

    override val identifier = manifest.signatureId

    override var width: Float = bin.rect.width

    override var height: Float = bin.rect.height

    override val signature: Signature
        get() = creatacardSignature

    override val symbol: Signature
        get() = creatacardSignature

    /**
     * An empty list, as at construction, means nothing has been signed yet.
     */
    override fun hasRequiredParameters(): Boolean {
        return paths.isNotEmpty()
    }

    override fun <T : Any?> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun <T : Any?> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }

    override val editable: Boolean
        get() = true

}
