/*
 * Generic decorator for instances that are both primitive instances and visual elements. On each
 * read it reports _transform combined with the wrapped transform. Its primitive is rebuilt once,
 * lazily, through TransformedPrimitiveFactory using _transform alone.
 */
package agi.product.vpc

class TransformedVisualPrimitiveInstance<T>(

    instance: T,
    private val _transform: NativeTransform
) :
    VisualInstanceDecorator<T>(instance), PrimitiveInstance where T : PrimitiveInstance, T : VisualElement {

    override var transform: NativeTransform
        get() = _transform.concat(instance.transform)
        set(value) {
            TODO("TransformedVisualPrimitiveInstance.transform[set] is not implemented")
        }


    override val primitive: Primitive by lazy {
        val p = instance.primitive
        val newPrimitive = p.accept(TransformedPrimitiveFactory(_transform))
        newPrimitive
    }

    override fun <T> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

}
