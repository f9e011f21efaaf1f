/*
 * Builds a PageView sized to the given native size, with the video playback button shown, and
 * renders the page into it. The follow-on closure receives both the view and the continuation,
 * which is later resumed with the Bitmap.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import agi.product.vpc.androidContext
import android.graphics.Bitmap
import android.view.ViewGroup
import kotlin.coroutines.Continuation

internal class PageViewCreateTextureClosure2x1x1(
    private val size: NativeSize,
    private val page: Page,
    private val continuation: Continuation<Bitmap>
) : () -> Unit {

    override fun invoke() {
        val pageView = PageView(androidContext).apply {
            renderVideoPlaybackButton = true
            // The size is truncated to whole pixels by toInt; for example, a width of 540.7
            // becomes 540.
            layoutParams = ViewGroup.LayoutParams(
                size.width.toInt(), size.height.toInt()
            )
        }
        pageView.render(
            page,
            size,
            PageViewCreateTextureClosure2x1x1x1(pageView, continuation)
        )
    }

}
