/*
 * Mutable width and height held in an immutable Android SizeF, so each setter and apply replaces
 * the whole SizeF.
 */
package agi.product.vpc

import android.util.SizeF

class NativeSize(
    var rawValue: SizeF,
) {
    constructor(
        width: Float = 0F,
        height: Float = 0F,
    ) : this(SizeF(width, height))

    var width: Float
        get() = rawValue.width
        set(value) {
            rawValue = SizeF(value, height)
        }

    var height: Float
        get() = rawValue.height
        set(value) {
            rawValue = SizeF(width, value)
        }

    fun apply(transform: NativeTransform) {
        val points = floatArrayOf(rawValue.width, rawValue.height)
        // mapVectors ignores translation, so a size is only scaled, rotated or sheared: a scale of
        // 2 with tx=100 turns 3x4 into 6x8.
        transform.rawValue.mapVectors(points)
        rawValue = SizeF(points[0], points[1])
    }

    fun copy(): NativeSize {
        return NativeSize().also {
            it.width = width
            it.height = height
        }
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
