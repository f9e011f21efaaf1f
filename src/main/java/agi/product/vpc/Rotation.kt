/*
 * An immutable rotation angle that defaults to zero, which means no rotation.
 */
package agi.product.vpc

data class Rotation(val angle: Float = 0f)
