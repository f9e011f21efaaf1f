/*
 * Data class holding visual properties, defaulting to visible, fully opaque, zero-sized and a
 * default NativeTransform.
 */
package agi.product.vpc

data class VisualElementImpl(
    override val identifier: Int = 0,
    override var hidden: Boolean = false,
    override var opacity: Float = 1f,
    override var width: Float = 0f,
    override var height: Float = 0f,
    override var transform: NativeTransform = NativeTransform()
): VisualElement
