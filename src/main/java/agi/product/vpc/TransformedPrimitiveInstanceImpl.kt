/*
 * Decorates a primitive instance with an added transform. The wrapped instance's own transform is
 * combined in only when that instance is a VisualElement; otherwise _transform alone is reported.
 */
package agi.product.vpc

class TransformedPrimitiveInstanceImpl(
    instance: PrimitiveInstance,
    private val _transform: NativeTransform
) : InstanceDecorator<PrimitiveInstance>(instance), Transformable<PrimitiveInstance>, Transformed, PrimitiveInstance {

    override val transform: NativeTransform
        get() = if (instance is VisualElement) _transform.concat((instance as VisualElement).transform)
        else _transform


    override fun with(transform: NativeTransform): PrimitiveInstance {
        TODO("RenderContext - no with")
    }

    /**
     * Built once on first access, then cached. It uses _transform alone rather than the combined
     * transform.
     */
    override val primitive: Primitive by lazy {
        val newPrimitive = instance.primitive.accept(TransformedPrimitiveFactory(_transform))
        newPrimitive
    }

    override fun <T> accept(visitor: InstanceVisitor<T>): T {
        val transform = this.transform
        println("RenderContext: visiting $this ($transform)")
        return visitor.visit(this)
    }

}
