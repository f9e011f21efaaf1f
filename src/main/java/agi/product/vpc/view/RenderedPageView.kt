/*
 * Shows four 250-pixel coloured squares near the corners of a layout that always reports a
 * measured size of 1575 by 2400, whatever specs it receives. The squares are added in init.
 * onMeasure measures each child at exactly 250 by 250, and onLayout places each child at the x and
 * y of its layout params.
 */
package agi.product.vpc.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.AbsoluteLayout

import androidx.core.view.children

open class RenderedPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AbsoluteLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Only x and y of these params are read back, in onLayout. The child sizes come from the fixed
     * 250 used in onMeasure and onLayout.
     */
    val redV = View(context).apply {
        setBackgroundColor(Color.RED)
        layoutParams = LayoutParams(
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            50,
            50
        )
    }
    /**
     * At y 2100, the bottom edge falls at 2100 + 250 = 2350, which is 50 pixels inside the
     * measured height of 2400.
     */
    val greenV = View(context).apply {
        setBackgroundColor(Color.GREEN)
        layoutParams = LayoutParams(
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            50,
            2100
        )
    }
    /**
     * At x 1275, the right edge falls at 1275 + 250 = 1525, which is 50 short of the measured
     * width of 1575, matching the red square's inset of 50.
     */
    val blueV = View(context).apply {
        setBackgroundColor(Color.BLUE)
        layoutParams = LayoutParams(
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            1275,
            50
        )
    }
    val yellowV = View(context).apply {
        setBackgroundColor(Color.YELLOW)
        layoutParams = LayoutParams(
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            1275,
            2100
        )
    }

    init {
        addView(redV)
        addView(greenV)
        addView(blueV)
        addView(yellowV)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(1575, 2400)
        children.forEach {
            it.measure(
                MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        println("onLayout($changed, $l, $t, $r, $b)")

        // A child with null params is skipped, and the cast throws if a child carries params of
        // another type.
        children.forEach {
            (it.layoutParams as LayoutParams?)?.let { lp ->
                it.layout(lp.x, lp.y, lp.x + 250, lp.y + 250)
            }
        }
    }
}
