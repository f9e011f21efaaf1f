package agi.product.vpc

import kotlin.math.sqrt

/**
 * Computes the inverse and scale once at construction, e.g. a=d=2, b=c=0 gives scale 2.
 */
class AffineTransformDelegate(val transform: NativeTransform) {
    val inverseTransform = transform.invert()
    // Uniform scale factor derived from the determinant of the linear part
    val scale =  sqrt(transform.a * transform.d - transform.b * transform.c)
}
