/*
 * Forwards the hidden, opacity, width, height and transform properties to the wrapped instance, so
 * reads and writes through the decorator change the instance itself. The wrapped element must be
 * both an Instance and a VisualElement, and identifier is not forwarded here.
 */
package agi.product.vpc

abstract class VisualInstanceDecorator<T>(instance: T):
    InstanceDecorator<T>(instance),
    VisualElement
        where T: Instance, T: VisualElement {
    override var hidden: Boolean
        get() = instance.hidden
        set(value) {
            instance.hidden = value
        }
    override var opacity: Float
        get() = instance.opacity
        set(value) {
            instance.opacity = value
        }
    override var width: Float
        get() = instance.width
        set(value) {
            instance.width = value
        }
    override var height: Float
        get() = instance.height
        set(value) {
            instance.height = value
        }
    override var transform: NativeTransform
        get() = instance.transform
        set(value) {
            instance.transform = value
        }
}
