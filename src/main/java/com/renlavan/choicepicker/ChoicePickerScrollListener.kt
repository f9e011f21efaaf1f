/*
 * Snaps a ChoicePickerListView to a choice whenever scrolling stops: on idle it selects the row
 * that overlaps selectionBounds the most, which smooth-scrolls again. The two fields suppress the
 * idle event that this snap's own scroll produces, so snapping does not loop.
 */
package com.renlavan.choicepicker

import android.widget.AbsListView

internal class ChoicePickerScrollListener : AbsListView.OnScrollListener {
    private var skipNextIdleEvent = false
    private var skipIdleEventTime = 0L

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (skipNextIdleEvent) {
                skipNextIdleEvent = false
                // Only the first idle after a snap is skipped, and only within 500 ms of it; the
                // flag clears either way.
                if (System.currentTimeMillis() - skipIdleEventTime < 500) {
                    return
                }
            }

            if (view is ChoicePickerListView) {
                adjustScrollingToCurrentChoice(view)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
    }

    private fun adjustScrollingToCurrentChoice(listView: ChoicePickerListView) {
        var choicePosition = -1
        var maxArea = 0

        (0 until listView.childCount)
            .map { listView.getChildAt(it) }
            .forEach { view ->
                val position = view.tag as? Int ?: -1
                // Overlap of the row with the band, e.g. band 400..500 and row 430..510 give 70;
                // rows outside the band go negative and never beat 0.
                val visibleHeight =
                    minOf(listView.selectionBounds.bottom, view.bottom) -
                            maxOf(listView.selectionBounds.top, view.top)
                if (visibleHeight > maxArea && position != -1) {
                    maxArea = visibleHeight
                    choicePosition = position
                }
            }
        skipNextIdleEvent = true
        skipIdleEventTime = System.currentTimeMillis()
        listView.setSelection(choicePosition, true)
    }
}
