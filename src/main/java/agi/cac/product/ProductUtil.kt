/*
 * Places a rectangle of fixed aspect ratio horizontally centred in a product.
 */
package agi.cac.product

import android.graphics.RectF

object ProductUtil {
    fun getCenteredRect(productRect: RectF, instanceRect: RectF): RectF {
        // Width is the instance height times 394/221. For example, height 221 gives width 394, and
        // in a product 500 wide, left = (500 - 394) / 2 = 53. Top and bottom are copied from the
        // instance.
        val width = instanceRect.height() * 394f / 221f
        val left = (productRect.width() - width) / 2
        return RectF(
            left,
            instanceRect.top,
            left + width,
            instanceRect.bottom
        )
    }
}
