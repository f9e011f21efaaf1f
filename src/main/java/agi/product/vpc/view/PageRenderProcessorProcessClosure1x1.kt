/*
 * Builds the root container for a page render: it clears the page view, paints it white, and adds
 * an AbsoluteLayout that is measured at the page's view-box size and scaled uniformly to fit the
 * page view. The layout is scaled about its centre and, once the page view has a measured size,
 * offset so it sits centred. Finally the layout is handed to the render context when that context
 * is a RenderContextImpl.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.RenderContext
import agi.product.vpc.androidContext

import android.graphics.Color
import android.view.View
import android.widget.AbsoluteLayout
import android.widget.RelativeLayout

internal class PageRenderProcessorProcessClosure1x1(
    private val pageView: PageView,
    private val page: Page
) : (RenderContext<Any>) -> Unit {

    override fun invoke(context: RenderContext<Any>) {
        context.log("Start render")
        // Opens one log nesting level, which PageRenderProcessorProcessClosure1x4 closes with
        // nest(-1) when rendering completes.
        context.nest(1)

        // Clearing first means a re-render replaces the previous layout instead of stacking
        // another on top.
        pageView.removeAllViews()
        pageView.setBackgroundColor(Color.WHITE)

        val viewBox = if (page.viewBox.origin.x == 0.0f)
            page.viewBox
        else
            page.viewBox

        val layout = AbsoluteLayout(androidContext)

        // Before the page view has been laid out its width and height are 0, so the sizes
        // requested in its layout params are used instead.
        val viewWidth = if (pageView.width > 0)
            pageView.width
        else
            pageView.layoutParams.width
        val viewHeight = if (pageView.height > 0)
            pageView.height
        else
            pageView.layoutParams.height

        // Uniform scale that fits the view box into the page view
        val scale = page.viewBox.run {
            // The smaller ratio keeps the whole view box visible: a 1080x1920 view and a 540x1200
            // box give min(2.0, 1.6) = 1.6.
            minOf(viewWidth / width, viewHeight / height)
        }

        val viewSize = page.viewBox.run {
            NativeTransform(
                a = scale,
                d = scale
            ).translate(-origin.x, -origin.y).run {
                applyTo(size.copy())
            }
        }

        layout.scaleX = scale
        layout.scaleY = scale
        layout.clipChildren = false
        layout.clipToPadding = false
        pageView.clipChildren = false
        pageView.clipToPadding = false

        // Exact specs make the layout's measured size equal the truncated view-box size, which the
        // centring step below reads.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(
                viewBox.width.toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                viewBox.height.toInt(),
                View.MeasureSpec.EXACTLY
            )
        )

        AbsoluteLayout.LayoutParams(
            View.MeasureSpec.makeMeasureSpec(
                viewBox.width.toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                viewBox.height.toInt(),
                View.MeasureSpec.EXACTLY
            ),
            ((viewSize.width - viewWidth).toInt() / 2),
            ((viewSize.height - viewHeight).toInt() / 2)
        )

        RelativeLayout.LayoutParams(
            View.MeasureSpec.makeMeasureSpec(
                viewBox.width.toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                viewBox.height.toInt(),
                View.MeasureSpec.EXACTLY
            )
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }

        pageView.addView(layout)

        layout.pivotX = layout.layoutParams.width.toDouble().div(2.0).toFloat()
        layout.pivotY = layout.layoutParams.height.toDouble().div(2.0).toFloat()

        pageView.run {
            // Offsets are applied only once the page view is measured. Example: width 1000, layout
            // width 500 and scale 1.5 give x = (1000 - 750) / 2 = 125.
            if (measuredWidth > 0 && measuredHeight > 0) {
                layout.layoutParams.let {
                    (it as AbsoluteLayout.LayoutParams?)?.run {
                        this.x = ((measuredWidth - (layout.measuredWidth * scale)).toInt() / 2)
                        this.y = ((measuredHeight - (layout.measuredHeight * scale)).toInt() / 2)
                    }
                }
            }
        }

        (context as? RenderContextImpl)?.push(layout)
    }
}
