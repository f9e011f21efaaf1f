/*
 * Wraps a VisualElement and passes identifier, hidden and opacity straight through, while scaling
 * width and height by baseScale and composing transforms with a base transform kept in _transform.
 * Setting _transform recomputes the cached inverse and scale, so later width, height and transform
 * accesses all use the new base.
 */
package agi.product.vpc

import kotlin.math.sqrt

abstract class AffineTransformedVisualElementImpl<T:VisualElement>(
    private val element:T) : VisualElement, Transformable<T> {
    override val identifier: Int
        get() = element.identifier
    override var hidden: Boolean
        get() = element.hidden
        set(value) { element.hidden = value }
    override var opacity: Float
        get() = element.opacity
        set(value) { element.opacity = value }
    /**
     * Example: with a base where a=d=2 and b=c=0, baseScale is sqrt(4)=2, so a stored width of 5
     * reads as 10, and writing 10 stores 5.
     */
    override var width: Float
        get() = element.width * baseScale
        set(value) { element.width = value / baseScale }
    override var height: Float
        get() = element.height * baseScale
        set(value) { element.height = value / baseScale }
    override var transform: NativeTransform
        get()= element.transform.concat(_transform)
        set(value) { element.transform = value.concat(baseInverseTransform) }

    var _transform:NativeTransform = NativeTransform()
        set(value) {
            field = value.copy()
            baseInverseTransform = value.invert()
            // Uniform scale factor derived from the determinant of the linear part
            baseScale = sqrt(value.a * value.d - value.b * value.c)
        }

    private var baseInverseTransform:NativeTransform = NativeTransform()
    private var baseScale:Float = 1.0f
}
