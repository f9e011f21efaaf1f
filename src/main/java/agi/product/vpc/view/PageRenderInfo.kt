/*
 * Derives, once at construction, how a page lays out in a target size under an overflow mode. It
 * works out whether the content overflows, the scaled page size, the centering offset and the
 * visible viewBox.
 */
package agi.product.vpc.view

import agi.product.vpc.NativePoint
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page

class PageRenderInfo(
    val page: Page,
    val targetSize: NativeSize,
    val contentOverflowMode: ContentOverflowMode
) {
    /**
     * These initialize in declaration order and later ones read earlier ones. offset needs size
     * and contentWillOverflow, and viewBox needs contentWillOverflow, so reordering them would
     * read unset values.
     */
    val contentWillOverflow: Boolean = calculateOverflow()
    val size: NativeSize = calculateSize()
    val offset: NativePoint = calculateOffset()
    val viewBox: NativeRect = calculateViewBox()

    private fun calculateOverflow(): Boolean {
        val pageRatio = page.size.width / page.size.height
        val targetRatio = targetSize.width / targetSize.height

        // Width modes overflow when the page is wider for its height than the target, as with a
        // 2:1 page in a 1:1 target. Height modes overflow in the opposite case.
        return when (contentOverflowMode) {
            ContentOverflowMode.Disable -> false
            ContentOverflowMode.CropWidth,
            ContentOverflowMode.ScrollWidth -> pageRatio > targetRatio
            ContentOverflowMode.CropHeight,
            ContentOverflowMode.ScrollHeight -> pageRatio < targetRatio
        }
    }

    private fun calculateSize(): NativeSize {
        var widthRatio = targetSize.width / page.size.width
        var heightRatio = targetSize.height / page.size.height

        // Only heightRatio is used below. Disable fits the whole page, width modes scale by
        // height, and height modes scale by width. For a 200x100 page in a 100x100 target, Disable
        // gives 0.5 and a 100x50 size, while CropWidth gives 1 and a 200x100 size.
        when (contentOverflowMode) {
            ContentOverflowMode.Disable -> heightRatio = minOf(widthRatio, heightRatio)
            ContentOverflowMode.CropWidth,
            ContentOverflowMode.ScrollWidth -> widthRatio = heightRatio
            ContentOverflowMode.CropHeight,
            ContentOverflowMode.ScrollHeight -> heightRatio = widthRatio
        }

        return NativeTransform(heightRatio, 0f, 0f, heightRatio, 0f, 0f).applyTo(page.size)
    }

    private fun calculateOffset(): NativePoint {
        // Half the excess on each axis: size 200x100 in target 100x100 gives dx 50 and dy 0. The
        // cropped axis is zeroed when content overflows.
        var dx = (size.width - targetSize.width) / 2f
        var dy = (size.height - targetSize.height) / 2f
        if (contentWillOverflow) {
            if (contentOverflowMode == ContentOverflowMode.CropWidth) dx = 0f
            else if (contentOverflowMode == ContentOverflowMode.CropHeight) dy = 0f
        }
        return NativePoint(dx, dy)
    }

    private fun calculateViewBox(): NativeRect {
        val pageViewBox = page.viewBox

        if (!contentWillOverflow) {
            return pageViewBox
        }

        var x = pageViewBox.origin.x
        var y = pageViewBox.origin.y
        var width = pageViewBox.size.width
        var height = pageViewBox.size.height

        if (contentOverflowMode == ContentOverflowMode.CropWidth) {
            // Crop narrows the viewBox to the target's aspect ratio and centers it. A 200x100
            // viewBox for a 100x100 target becomes width 100 at origin x plus 50.
            width = targetSize.width * pageViewBox.size.height / targetSize.height
            x = pageViewBox.origin.x + (pageViewBox.size.width - width) / 2f
        } else if (contentOverflowMode == ContentOverflowMode.CropHeight) {
            height = targetSize.height * pageViewBox.size.width / targetSize.width
            y = pageViewBox.origin.y + (pageViewBox.size.height - height) / 2f
        }

        return NativeRect(x, y, width, height)
    }
}
