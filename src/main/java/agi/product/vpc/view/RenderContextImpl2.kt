/*
 * Tracks the current ViewGroup parent as a stack rooted at a PageView2, moved by paired push and
 * pop calls, and converts rectangles from that parent's coordinates into the root view's.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeRect
import agi.product.vpc.RenderContext

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

class RenderContextImpl2(
    val rootView: PageView2,
    override val name: String = ""
) : RenderContext<ViewGroup> {

    /**
     * The root starts in the list, so popping more times than pushing empties it, and the parent
     * getter then throws.
     */
    private val parentViews: MutableList<ViewGroup> = mutableListOf(rootView)

    override val parent: ViewGroup
        get() = parentViews.last()

    override fun push(parent: ViewGroup) {
        parentViews.add(parent)
    }

    override fun pop() {
        parentViews.removeLast()
    }

    override fun convert(rect: NativeRect): NativeRect {
        return NativeRect(
            rawValue = convertRect(rect.rawValue, fromView = parent, toView = rootView)
        )
    }

    /**
     * Adds the screen-position difference of the two views to each edge: fromView at (30, 40) and
     * toView at (10, 10) move a rect right 20 and down 30.
     */
    private fun convertRect(fromRect: RectF, fromView: View, toView: View): RectF {
        val fromLocation = IntArray(2)
        val toLocation = IntArray(2)
        fromView.getLocationOnScreen(fromLocation)
        toView.getLocationOnScreen(toLocation)
        val dx = (fromLocation[0] - toLocation[0]).toFloat()
        val dy = (fromLocation[1] - toLocation[1]).toFloat()
        return RectF(fromRect.left + dx, fromRect.top + dy, fromRect.right + dx, fromRect.bottom + dy)
    }

    override fun log(msg: String) {
        var prefix = ""
        for (i in 0 until _depth) {
            prefix += " -> "
        }
        val final = prefix + msg
        name.isBlank()
    }

    private var _depth: Int = 0

    override fun nest(depth: Int) {
        this._depth += depth
    }
}
