/*
 * Finishes a page render: it measures and lays out the page view at exactly the processor's size,
 * closes the log nesting opened at the start, logs requested against actual size, and only then
 * runs the processor's completion callback.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderContext

import android.view.View

internal class PageRenderProcessorProcessClosure1x4(
    private val pageView: PageView,
    private val processor: PageRenderProcessor
) : (RenderContext<Any>) -> Unit {
    override fun invoke(context: RenderContext<Any>) {
        pageView.measure(
            View.MeasureSpec.makeMeasureSpec(processor.size.width.toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(processor.size.height.toInt(), View.MeasureSpec.EXACTLY)
        )
        pageView.layout(0, 0, pageView.measuredWidth, pageView.measuredHeight)
        pageView.requestLayout()

        context.nest(-1)
        context.log("Render complete (${processor.size.width}x${processor.size.height}) vs (${pageView.width}x${pageView.height})")

        processor.completion.invoke()
    }

}
