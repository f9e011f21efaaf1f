/*
 * An AbsoluteLayout that carries a list of PathWrapper values. Its constructor is private, so
 * instances can only be created inside the class.
 */
package agi.product.vpc.view

import agi.product.vpc.path.PathWrapper
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.AbsoluteLayout

internal class PathView @JvmOverloads private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsoluteLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts empty and, being a read-only List, is replaced as a whole rather than edited.
     */
    var paths = emptyList<PathWrapper>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

}
