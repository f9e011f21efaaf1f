/*
 * Mutable rectangle stored as an Android RectF of left, top, right and bottom edges; every
 * property reads or writes those edges. Setting origin, x or y moves the whole rectangle and keeps
 * its size. Setting size, width or height moves only the right or bottom edge. The origin and size
 * getters return new objects, so changing them leaves the rectangle as it was. apply maps the
 * rectangle in place.
 */
package agi.product.vpc

import android.graphics.RectF
import android.util.SizeF

class NativeRect(
    val rawValue: RectF,
) {
    constructor() : this(RectF())

    /**
     * Converts origin and size to edges: x=10 with width=5 gives left 10 and right 15.
     */
    constructor(
        x: Float = 0F,
        y: Float = 0F,
        width: Float = 0F,
        height: Float = 0F,
    ) : this(RectF(x, y, x + width, y + height))

    constructor(
        origin: NativePoint = NativePoint(),
        size: NativeSize = NativeSize(),
    ) : this(origin.x, origin.y, size.width, size.height)

    var origin: NativePoint
        get() {
            return NativePoint(rawValue.left, rawValue.top)
        }
        set(value) {
            rawValue.offsetTo(value.x, value.y)
        }

    var size: NativeSize
        get() = NativeSize(SizeF(rawValue.width(), rawValue.height()))
        set(value) {
            rawValue.right = rawValue.left + value.width
            rawValue.bottom = rawValue.top + value.height
        }

    var x: Float
        get() = rawValue.left
        set(value) {
            rawValue.offsetTo(value, rawValue.top)
        }

    var y: Float
        get() = rawValue.top
        set(value) {
            rawValue.offsetTo(rawValue.left, value)
        }

    var width: Float
        get() = rawValue.width()
        set(value) {
            rawValue.right = rawValue.left + value
        }

    var height: Float
        get() = rawValue.height()
        set(value) {
            rawValue.bottom = rawValue.top + value
        }

    val minX: Float
        get() = rawValue.left

    val minY: Float
        get() = rawValue.top

    val maxX: Float
        get() = rawValue.right

    val maxY: Float
        get() = rawValue.bottom

    val centerX: Float
        get() = rawValue.centerX()

    val centerY: Float
        get() = rawValue.centerY()

    fun copy(): NativeRect {
        return NativeRect().also { it.rawValue.set(rawValue) }
    }

    /**
     * RectF.contains counts the left and top edges as inside but the right and bottom edges as
     * outside, and it is false for an empty rect.
     */
    operator fun contains(point: NativePoint): Boolean {
        return rawValue.contains(point.x, point.y)
    }

    /**
     * mapRect replaces the rect with the axis-aligned bounds of its mapped corners, so a rotation
     * enlarges it.
     */
    fun apply(transform: NativeTransform) {
        transform.rawValue.mapRect(rawValue)
    }

    override fun toString(): String {
        return "Rect(origin=$origin, size=$size)"
    }
}
