package agi.product.vpc

/**
 * An interface for transformable objects.
 * You can do a `with` which results in a transformed object
 * which may be more native to the object.
 * For example, text would use a `TextWrapper` and so
 * operations on it could go directly to the text.
 */
interface Transformable<T> {
    /**
     * Construct the object with the specified transformation.
     * It is considered that the object already has a transformation.
     * The "with" is a matrix multiplication normally, so the
     * application of the object's transformation is based on
     * the argument. That is, the object is transformed by
     * `with(transform)` rather than the transform being moved
     * to a place in the transformation stack.
     */
    fun with(transform: NativeTransform): T
}
