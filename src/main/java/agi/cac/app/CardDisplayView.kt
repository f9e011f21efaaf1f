package agi.cac.app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Shows a [Card] drawn by a [LegacyCardRenderer]. A fling turns to the next or previous page; a tap on
 * [videoRect] (normalized view coordinates, y up) runs the video action, a tap on the inside right page
 * runs the gift card callback. The gift card view is shown while the inside right page is displayed.
 */
@SuppressLint("ViewConstructor")
class CardDisplayView(context: Context, private val card: Card, private val renderer: LegacyCardRenderer) :
    GLSurfaceView(context) {

    var giftcardView: View? = null
    var giftcardCallback: (() -> Unit)? = null
    var videoRect: RectF? = null
    private var videoClickAction: (() -> Unit)? = null
    private var page = 1

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            showPage(if (velocityX < 0) page + 1 else page - 1)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val x = 2f * e.x / width - 1f
            val y = 1f - 2f * e.y / height
            when {
                page == 2 && videoRect?.contains(x, y) == true -> videoClickAction?.invoke()
                page == 3 -> giftcardCallback?.invoke()
                else -> showPage(page % 4 + 1)
            }
            return true
        }
    })

    init {
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
        setRenderer(renderer)
    }

    fun setVideoClickAction(action: () -> Unit) {
        videoClickAction = action
    }

    /** Opens the card on its inside pages. */
    fun animateIn() {
        showPage(2)
    }

    private fun showPage(newPage: Int) {
        if (newPage !in 1..4 || newPage == page) return
        when (newPage) {
            1 -> renderer.observer?.let { card.animateClosed(it) } ?: card.animateToPage1()
            2 -> card.animateToPage2()
            3 -> card.animateToPage3()
            4 -> card.animateToPage4()
        }
        page = newPage
        giftcardView?.visibility = if (page == 3) View.VISIBLE else View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)
}
