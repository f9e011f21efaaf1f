/*
 * Scales placeholder rectangles from a 1575x2400 layout space to the size being measured, then
 * positions child views to match. On each measure pass, one scale factor is written into the
 * transform. Every placeholder key is then looked up as a child's view tag, and that child's
 * AbsoluteLayout params are set from the transformed rectangle. The placeholders and tags
 * therefore have to be in place before measuring.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeRect
import agi.product.vpc.NativeTransform
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsoluteLayout
import kotlin.math.min

// This lets us use a PageView as if it was an AbsoluteLayout,
// with placeholders being mapped to subviews.

open class PlaceholderPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsoluteLayout(context, attrs, defStyleAttr, defStyleRes) {

    val transform = NativeTransform()
    /**
     * A key with no child tagged by that Int, or whose child lacks AbsoluteLayout params, is
     * skipped silently.
     */
    var placeholders = emptyMap<Int, NativeRect>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate scaling based on size of underlying canvas
        val specs = mapOf(
            View.MeasureSpec.UNSPECIFIED to "unspecified",
            View.MeasureSpec.EXACTLY to "exactly",
            View.MeasureSpec.AT_MOST to "at_most"
        )
        val stringWidthSpec = specs[View.MeasureSpec.getMode(widthMeasureSpec)]
        val sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val modeHeightSpec = specs[View.MeasureSpec.getMode(heightMeasureSpec)]
        val sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        println("PlaceholderP3ageView.onMeasure($stringWidthSpec($sizeWidth), $modeHeightSpec($sizeHeight)) [$this]")
        // Example: sizes 315 by 960 give xScale 0.2 and yScale 0.4, so 0.2 is used. A width of 0
        // falls back to yScale. If both are 0, the scale is 0.
        var xScale = View.MeasureSpec.getSize(widthMeasureSpec) / 1575.0f
        val yScale = View.MeasureSpec.getSize(heightMeasureSpec) / 2400.0f
        if (xScale == 0f) {
            xScale = yScale
        } else if (yScale != 0f) {
            xScale = min(xScale, yScale)
        }
        // Only a and d are set, both to the same value, so the scaling is uniform and the other
        // transform fields are left untouched.
        transform.a = xScale
        transform.d = xScale
        placeholders.forEach {
            findViewWithTag<View>(it.key)?.let { view ->
                (view.layoutParams as? AbsoluteLayout.LayoutParams)?.let { params ->
                    transform.applyTo(it.value).let { nativeRect ->
                        params.width = nativeRect.width.toInt()
                        params.height = nativeRect.height.toInt()
                        params.x = nativeRect.x.toInt()
                        params.y = nativeRect.y.toInt()
                    }
                }
            }
        }
        // The params are changed before the default measure, so the children are measured with
        // their new sizes in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

}
