/*
 * Computes one uniform scale that fits a page's viewBox inside a target size, then builds a model
 * matrix that scales the page and shifts the viewBox origin. It also maps the viewBox size through
 * that matrix and creates an AbsoluteLayout root view.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.androidContext
import android.widget.AbsoluteLayout

class CardRenderer(val card: VirtualPaperCard) {

    fun render(page: Page, targetSize: NativeSize) {
        val pageViewBox = page.viewBox
        val renderScaleX = targetSize.width / pageViewBox.width
        val renderScaleY = targetSize.height / pageViewBox.height
        // The smaller ratio keeps the whole viewBox visible: a 200x100 target over a 100x100
        // viewBox gives scales 2 and 1, so the scale is 1.
        val renderScale = minOf(renderScaleX, renderScaleY)

        val baseModelMatrix = NativeTransform(renderScale, 0f, 0f, renderScale, 0f, 0f)
            .translate(-pageViewBox.origin.x, -pageViewBox.origin.y)

        val pageRect = pageViewBox.size.copy().apply {
            this.apply(baseModelMatrix)
        }

        if (page.viewBox.origin.x == 0f) {
            page.viewBox
        } else {
            card.viewBox
        }

        val rootView = AbsoluteLayout(androidContext)


    }

}
