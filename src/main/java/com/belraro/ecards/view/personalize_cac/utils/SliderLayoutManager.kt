/*
 * Lays out a horizontal carousel that shrinks items as they move away from the center and reports
 * which item ends up centered. Scaling is recomputed after every layout pass and every horizontal
 * scroll step. Each child's scale is passed to applyVisualEffectOnSelectedItem, which subclasses
 * can override for extra styling. When scrolling goes idle, the child whose center is nearest the
 * RecyclerView's center is reported to the listener.
 */
package com.belraro.ecards.view.personalize_cac.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class SliderLayoutManager(
    context: Context,
    private val recyclerView: RecyclerView,
    private val callback: OnItemSelectedListener,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Once scrolling stops, reports the child closest to the horizontal center.
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerViewCenterX = getRecyclerViewCenterX()
            // Starting at the full width means a child is picked only if its center is closer than
            // that; with no children or no closer child, NO_POSITION is reported.
            var minDistance = recyclerView.width
            var position = RecyclerView.NO_POSITION
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childCenterX: Int =
                    getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                val newDistance: Int = abs(childCenterX - recyclerViewCenterX)
                if (newDistance < minDistance) {
                    position = recyclerView.getChildLayoutPosition(child)
                    minDistance = newDistance
                }
            }
            callback.onItemSelected(position)
        }
    }

    private fun getRecyclerViewCenterX(): Int {
        // Uses the view's own width, so the center is in the same coordinates as the children's
        // decorated edges, not the parent's.
        return (recyclerView.right - recyclerView.left) / 2
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val orientation = orientation
        // The constructor fixes HORIZONTAL, but if orientation is later changed, horizontal
        // scrolls are refused by returning 0.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleDownView()
            scrolled
        } else {
            0
        }
    }

    // Shrinks each child according to its distance from the center.
    private fun scaleDownView() {
        val mid = width / 2.0f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMid = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2.0f
            val distanceFromCenter = abs(mid - childMid)
            // Scale drops with the square root of the distance as a fraction of the width: a
            // centered child gets 1, and a child a quarter width away gets 1 - 0.5 * 0.66 = 0.67.
            val scale = 1 - Math.sqrt((distanceFromCenter / width).toDouble()).toFloat() * 0.66f
            child.scaleX = scale
            child.scaleY = scale
            applyVisualEffectOnSelectedItem(child, scale)
        }
    }

    open fun applyVisualEffectOnSelectedItem(childView: View, scale: Float) {
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
