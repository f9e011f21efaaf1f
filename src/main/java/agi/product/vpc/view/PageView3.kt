/*
 * PageView3 sizes and places a page's first child view. onMeasure subtracts padding from the
 * offered space, builds a PageRenderInfo for the current page, stores it in renderInfo and
 * measures the first child at exactly the rendered size. onLayout then reads that stored
 * renderInfo and centers the first child inside the padded bounds. onLayout depends on onMeasure
 * having run first, and without renderInfo it defers to the superclass. The println calls only
 * trace values.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeSize
import agi.product.vpc.Page
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Renders page.
 *
 * @see Page
 */
@SuppressLint("ViewConstructor")
internal class PageView3
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : PageView(context, attrs, defStyleAttr, defStyleRes) {

        // First child, or null when the view has no children; it is the only child that onMeasure
        // and onLayout size and position.
        val mainView: View? get() = getChildAt(0)

        val editableView: View? get() = getChildAt(1)

        // Assigned only in onMeasure once a page exists and both spec sizes are non-zero; while it
        // is null, onLayout uses the superclass layout.
        internal var renderInfo: PageRenderInfo? = null

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            println("PageView.onLayout($changed, $left, $top, $right, $bottom) [$this]")
            val renderInfo = renderInfo ?: return super.onLayout(changed, left, top, right, bottom)

            // w and h are only logged; the placement below uses realW and realH.
            val w = right - left - paddingLeft - paddingRight
            val h = bottom - top - paddingTop - paddingBottom

            val realL = left + paddingLeft
            val realT = top + paddingTop
            val realR = right - paddingRight
            val realB = bottom - paddingBottom
            val realW = realR - realL
            val realH = realB - realT

            println("         size: ${renderInfo.size}")
            println("       offset: ${renderInfo.offset}")
            println("            w: $w")
            println("            h: $h")
            println("        realL: $realL")
            println("        realT: $realT")
            println("        realR: $realR")
            println("        realB: $realB")
            println("        realW: $realW")
            println("        realH: $realH")

            // Center the main view inside the padded area
            val mainL: Int = paddingLeft + ((realW - renderInfo.size.width) / 2).toInt()
            val mainR: Int = mainL + renderInfo.size.width.toInt()
            val mainT: Int = paddingTop + ((realH - renderInfo.size.height) / 2).toInt()
            val mainB: Int = mainT + renderInfo.size.height.toInt()

            println("  MainView.layout($mainL, $mainT, $mainR, $mainB) [$this]")
            mainView?.layout(mainL, mainT, mainR, mainB)
        }

        override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
            super.onSizeChanged(width, height, oldWidth, oldHeight)
            println("PageView.onSizeChanged($width, $height, $oldWidth, $oldHeight) [$this]")
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val modesSpec: Map<Int, String> =
                mapOf(
                    View.MeasureSpec.UNSPECIFIED to "unspecified",
                    View.MeasureSpec.EXACTLY to "exactly",
                    View.MeasureSpec.AT_MOST to "at_most"
                )
            val widthModeStr = modesSpec[View.MeasureSpec.getMode(widthMeasureSpec)]
            val widthSizeStr = View.MeasureSpec.getSize(widthMeasureSpec)
            val heightModeStr = modesSpec[View.MeasureSpec.getMode(heightMeasureSpec)]
            val heightSizeStr = View.MeasureSpec.getSize(heightMeasureSpec)
            println("PageView.onMeasure($widthModeStr($widthSizeStr), $heightModeStr($heightSizeStr)) [$this]")
            // page comes from PageView; without one, normal View measuring applies.
            val page = page ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // A zero size in either dimension falls back to the page's native size. No render info
            // is built here, so renderInfo keeps any earlier value.
            if (View.MeasureSpec.getSize(widthMeasureSpec) == 0 || View.MeasureSpec.getSize(heightMeasureSpec) == 0) {
                setMeasuredDimension(page.size.width.toInt(), page.size.height.toInt())
                return
            }

            // Only the spec sizes are used, never the modes, so AT_MOST and EXACTLY are handled
            // alike.
            val mainViewSize =
                NativeSize(
                    View.MeasureSpec.getSize(widthMeasureSpec).toFloat() - paddingLeft - paddingRight,
                    View.MeasureSpec.getSize(heightMeasureSpec).toFloat() - paddingTop - paddingBottom
                )

            val renderInfo = PageRenderInfo(page, mainViewSize, ContentOverflowMode.Default)
            this.renderInfo = renderInfo
            println("RenderInfo:")
            println("      size: ${renderInfo.size}")
            println("targetSize: ${renderInfo.targetSize}")
            println("   viewBox: ${renderInfo.viewBox}")
            println("    offset: ${renderInfo.offset}")

            // The measured size is the render size itself; padding is not added to it.
            setMeasuredDimension(renderInfo.size.width.toInt(), renderInfo.size.height.toInt())

            // Measuring with EXACTLY makes the child's size match the rectangle that onLayout
            // later gives it.
            mainView?.measure(
                View.MeasureSpec.makeMeasureSpec(renderInfo.size.width.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(renderInfo.size.height.toInt(), View.MeasureSpec.EXACTLY)
            )

            // Ratio of rendered to native page size per axis; it is only logged.
            val scaleX: Float = renderInfo.size.width / page.size.width
            val scaleY: Float = renderInfo.size.height / page.size.height
            println("   scaleX: $scaleX")
            println("   scaleY: $scaleY")
        }
    }
