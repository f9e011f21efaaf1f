/*
 * Mutable 2D point backed by an Android PointF, which x and y read and write directly. apply maps
 * the point in place through a transform, and copy makes an independent point.
 */
package agi.product.vpc

import android.graphics.PointF

class NativePoint(
    x: Float = 0F,
    y: Float = 0F,
) {
    internal val point: PointF = PointF(x, y)

    var x: Float
        get() = point.x
        set(value) {
            point.x = value
        }

    var y: Float
        get() = point.y
        set(value) {
            point.y = value
        }

    fun apply(transform: NativeTransform) {
        // mapPoints includes the translation entries, unlike the vector mapping used for sizes.
        val values = floatArrayOf(point.x, point.y)
        transform.rawValue.mapPoints(values)
        point.x = values[0]
        point.y = values[1]
    }

    fun copy(): NativePoint {
        return NativePoint().also { it.point.set(point) }
    }

    override fun toString(): String {
        return "Point(x=$x, y=$y)"
    }
}
