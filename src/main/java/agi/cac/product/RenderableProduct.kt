/*
 * Declares a serializable product made of pages. It exposes its size, identifiers and page list,
 * reports features such as glitter and foil, and renders one page, chosen by number, into a
 * rectangle through a PageRenderer.
 */
package agi.cac.product

import android.content.Context
import android.graphics.RectF
import java.io.Serializable

interface RenderableProduct : Serializable {
    val defaultColor: String?
    val contentId: Long
    val productSize: RectF?
    val clientId: String?
    val pages: List<Page?>?
    fun hasCustomizations(): Boolean
    fun hasGlitter(): Boolean
    fun hasFoil(): Boolean
    fun isModernProduct(): Boolean
    fun getPage(which: Int): Page?
    fun setContext(context: Context?)
    fun renderPage(pageNumber: Int, renderer: PageRenderer, rect: RectF)
    val mainSvgTemplate: String?
}
