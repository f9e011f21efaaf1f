/*
 * Splits a transform into its translation-free linear part, that part's inverse and one uniform
 * scale factor, all computed once at construction.
 */
package agi.product.vpc

import kotlin.math.sqrt

class LinearTransformDelegate(val fullTransform: NativeTransform) {
    val transform: NativeTransform

    val inverseTransform: NativeTransform

    val scale: Float

    init {
        transform =
            fullTransform.copy().also {
                it.tx = 0F
                it.ty = 0F
            }

        inverseTransform = transform.invert()

        val determinant =
            transform.run {
                a * d - b * c
            }

        // Square root of the determinant: a=2, d=8, b=c=0 gives sqrt(16)=4, and a mirrored
        // transform with a negative determinant gives NaN.
        scale = sqrt(determinant)
    }
}
