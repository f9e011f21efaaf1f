/*
 * Renders stroked paths into an off-screen bitmap and shows that bitmap on screen. Callers hand
 * over a list of paths with setPaths. The paths are painted onto the bitmap only when a size
 * change enlarges it, each with its own width and color on one shared Paint. onDraw then copies
 * the bitmap to the view's canvas at the origin.
 */
package agi.product.vpc.view

import agi.product.vpc.path.PathWrapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SignatureView : View {
    /**
     * Stays null until the first size change, so onDraw draws nothing before layout.
     */
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private var mPaint: Paint? = null
    private var pathTransform: Matrix = Matrix()

    var mPaths: ArrayList<PathWrapper>? = null

    constructor(c: Context?) : super(c) {
        setPaint()
    }

    constructor(c: Context?, attr: AttributeSet?) : super(c, attr) {
        setPaint()
    }

    constructor(c: Context?, attr: AttributeSet?, defStyle: Int) : super(c, attr, defStyle) {
        setPaint()
    }

    /**
     * The path loop in onSizeChanged overwrites width and color for each path, so only
     * antialiasing, stroke style, join and cap set here carry over to every path.
     */
    private fun setPaint() {
        mPaint = Paint()
        mPaint?.run {
            isAntiAlias = true
            setARGB(255, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    // The backing bitmap only ever grows; existing content is copied over and the paths are redrawn.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val curW = mBitmap?.width ?: 0
        val curH = mBitmap?.height ?: 0
        if (curW >= w && curH >= h) {
            return
        }

        // Each side is the larger of old and new, so 400x300 resized to 500x200 gives 500x300.
        val newWidth = if (curW < w) w else curW
        val newHeight = if (curH < h) h else curH

        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas().apply {
            setBitmap(newBitmap)
        }
        mBitmap?.apply {
            newCanvas.drawBitmap(this, 0.0f, 0.0f, null)
        }

        mBitmap = newBitmap
        mCanvas = newCanvas

        mPaths?.forEach { pair ->
            mPaint!!.apply {
                strokeWidth = pair.width
                color = pair.color
            }
            mCanvas!!.drawPath(pair.path as Path, mPaint!!)
        }
    }

    override fun onDraw(canvas: Canvas) {
        mBitmap?.apply {
            canvas.drawBitmap(this, 0.0f, 0.0f, null)
        }
    }

    /**
     * Only stores the references; nothing is drawn until the next size change that grows the
     * bitmap.
     */
    fun setPaths(paths: ArrayList<PathWrapper>?, matrix: Matrix) {
        this.mPaths = paths
        this.pathTransform = matrix
    }

    fun getPaths(): List<PathWrapper>? {
        return mPaths
    }
}
