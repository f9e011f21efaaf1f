/*
 * Wraps a packed colour int, parsing strings with Android's Color.parseColor; equality and
 * hashCode depend only on that int.
 */
package agi.product.vpc

import android.graphics.Color

class ColorInfo(val value: Int) {
    constructor(value: String) : this(Color.parseColor(value))

    fun equals(other: ColorInfo): Boolean = value.equals(other.value)

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ColorInfo -> equals(other)
            else -> false
        }

    }

    override fun hashCode(): Int = value
}
