/*
 * Affine transform over an Android 3x3 Matrix, with its entries named a, b, c, d, tx and ty. Every
 * property read or write copies all nine entries through the shared values array, and a write
 * copies them back. concat, translate, scale and invert return new transforms and leave this one
 * unchanged. applyTo likewise returns new geometry, unlike the in-place apply methods on the
 * geometry types.
 */
package agi.product.vpc

import android.graphics.Matrix

class NativeTransform(
    val rawValue: Matrix = Matrix(),
) {
    /**
     * Scratch buffer for all nine entries, reused by every accessor, copy and toString.
     */
    private val values = FloatArray(size = 9)

    private fun getValue(index: Int): Float {
        rawValue.getValues(values)
        return values[index]
    }

    private fun setValue(
        index: Int,
        value: Float,
    ) {
        rawValue.getValues(values)
        values[index] = value
        rawValue.setValues(values)
    }

    /**
     * Uses Matrix's row-major layout, so x' = a·x + b·y + tx and y' = c·x + d·y + ty. The matrix
     * starts as identity, so entries 6 to 8 stay 0, 0, 1.
     */
    constructor(
        a: Float = 1F,
        b: Float = 0F,
        c: Float = 0F,
        d: Float = 1F,
        tx: Float = 0F,
        ty: Float = 0F,
    ) : this() {
        rawValue.getValues(values)
        values[0] = a
        values[1] = b
        values[3] = c
        values[4] = d
        values[2] = tx
        values[5] = ty
        rawValue.setValues(values)
    }

    var a: Float
        get() = getValue(0)
        set(value) {
            setValue(0, value)
        }

    var c: Float
        get() = getValue(3)
        set(value) {
            setValue(3, value)
        }

    var b: Float
        get() = getValue(1)
        set(value) {
            setValue(1, value)
        }

    var d: Float
        get() = getValue(4)
        set(value) {
            setValue(4, value)
        }

    var tx: Float
        get() = getValue(2)
        set(value) {
            setValue(2, value)
        }

    var ty: Float
        get() = getValue(5)
        set(value) {
            setValue(5, value)
        }

    /**
     * postConcat applies the argument after this transform: a translation by 5 concatenated with a
     * scale of 2 maps x=1 to 12.
     */
    fun concat(transform: NativeTransform): NativeTransform {
        return copy().apply { rawValue.postConcat(transform.rawValue) }
    }

    fun copy(): NativeTransform {
        return NativeTransform().also {
            rawValue.getValues(values)
            it.rawValue.setValues(values)
        }
    }

    fun equals(other: NativeTransform): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * preTranslate shifts before this transform's own mapping, so the offset is in local units:
     * under a scale of 2, translate(dx=3) moves points by 6.
     */
    fun translate(
        dx: Float = 0F,
        dy: Float = 0F,
    ): NativeTransform {
        return copy().apply { rawValue.preTranslate(dx, dy) }
    }

    /**
     * preScale also acts in local space, so tx and ty are unchanged.
     */
    fun scale(
        scaleX: Float = 1F,
        scaleY: Float = 1F,
    ): NativeTransform {
        return copy().apply { rawValue.preScale(scaleX, scaleY) }
    }

    fun applyTo(rect: NativeRect): NativeRect {
        return NativeRect().also { newRect -> rawValue.mapRect(newRect.rawValue, rect.rawValue) }
    }

    fun applyTo(point: NativePoint): NativePoint {
        return floatArrayOf(point.x, point.y).also { rawValue.mapPoints(it) }.let { NativePoint(it[0], it[1]) }
    }

    /**
     * mapVectors drops translation, matching NativeSize.apply.
     */
    fun applyTo(size: NativeSize): NativeSize {
        return NativeSize().also {
            floatArrayOf(0f, 0f).let { output ->
                floatArrayOf(size.rawValue.width, size.rawValue.height).let { input ->
                    rawValue.mapVectors(output, input)
                    it.width = output[0]
                    it.height = output[1]
                }
            }
        }
    }

    fun isIdentity(): Boolean {
        return rawValue.isIdentity
    }

    /**
     * If the matrix cannot be inverted, Matrix.invert returns false and leaves the target
     * untouched, so an identity transform comes back.
     */
    fun invert(): NativeTransform {
        return NativeTransform().also {
            rawValue.invert(it.rawValue)
        }
    }

    /**
     * Prints the entries in the order a, c, b, d, tx, ty.
     */
    override fun toString(): String {
        rawValue.getValues(values)
        return "Matrix(" +
            "${values[0]}, ${values[3]}, " +
            "${values[1]}, ${values[4]}, " +
            "${values[2]}, ${values[5]}" +
            ")"
    }
}
