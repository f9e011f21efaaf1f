/*
 * Implemented by objects that expose the transform applied to them.
 */
package agi.product.vpc

interface Transformed {
    val transform: NativeTransform
}
