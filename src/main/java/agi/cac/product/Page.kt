/*
 * Declares a single product page that reports its size, number and spread state, and draws itself
 * into a rectangle through a PageRenderer.
 */
package agi.cac.product

import android.graphics.RectF

interface Page {
    val productSize: RectF?
    val pageNumber: Int
    fun isSpread(): Boolean
    fun render(renderer: PageRenderer, pageRect: RectF)
    fun hasCustomizations(): Boolean
}
