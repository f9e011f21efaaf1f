/*
 * Keeps an Android Context, and render uses it to build a PageView for a BifoldPortraitCard.
 */
package agi.product.vpc.view

import agi.product.vpc.io.creatacard.BifoldPortraitCard

import android.content.Context

class RenderDirector(
    private val context: Context
) {

    fun render(card: BifoldPortraitCard, action: (PageView) -> Unit) {
        val pageView = PageView(context)
    }
}
