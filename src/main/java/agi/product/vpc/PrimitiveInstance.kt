package agi.product.vpc

/**
 * A primitive instance is a special sort of thing wrapped around a primitive
 *
 */
interface PrimitiveInstance: Instance{
    /**
     * Only VisualElement instances get wrapped by TransformedInstanceFactory.
     */
    val primitive: Primitive
}
