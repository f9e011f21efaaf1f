package agi.product.vpc

import agi.product.vpc.path.PathWrapper

/**
 * A signature instance lets you use text as an image
 * parameter value.
 * It's not clear what the parent should be, or if the parent
 * should be anything at all; therefore it's not set.
 */
interface SignatureInstance:
SymbolInstance<Signature>, VisualElement{
    /**
     * The signature which this is an instance of.
     */
    val signature: Signature

    /**
     * The drawing hints to use when rendering this signature.
     */
    val drawableStyle: DrawableStyle

    /**
     * A path transform and line width multiplier.
     * Note there is already a line width and a transform managed
     * by the primtiive (this) and the symbol included with
     * the instance; therefore, this is treated like an "instance"
     * parameter.
     */
    var pathTransform: NativeTransform

    /**
     * The paths which are used for rendering and editing.
     */
    var paths: List<PathWrapper>
}
