/*
 * Captures a finger-drawn signature in a custom view. Strokes are drawn as they happen onto an
 * offscreen bitmap through mCanvas, and onDraw copies that bitmap to the screen. Each stroke is
 * also stored as a PathWrapper in mPaths, so setPenSize can redraw all of them and the host can
 * read or replace them with getPaths and setPaths. The bitmap and canvas exist only after the
 * first onSizeChanged; before then, drawing calls update no pixels. onDrawnListener receives true
 * when the view is cleared and false when drawing starts or strokes are redrawn.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

import agi.product.vpc.path.Path
import agi.product.vpc.path.PathWrapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SignatureForeground : View {

    constructor(c: Context?) : super(c)

    constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

    constructor(c: Context?, attrs: AttributeSet?, defStyle: Int) : super(c, attrs, defStyle)

    private var mPaint: Paint? = null
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    /**
     * The stroke in progress; it is stored in mPaths on ACTION_UP or when the finger re-enters the
     * drawing rect.
     */
    private var mCurPath: Path? = null
    private var mPaths: MutableList<PathWrapper> = mutableListOf()
    private var mDrawingRect: Rect? = null
    private var mCurDown = false
    /**
     * Pen width for new strokes; at 0 the paint draws a hairline.
     */
    private var mSize = 0f
    /**
     * Last drawn point, truncated to whole pixels; trackball input is offset from it.
     */
    private var mCurX = 0
    private var mCurY = 0
    var mPreY: Float = 0F
    var mPreX: Float = 0F
    /**
     * True once the finger has left the drawing rect, so the next point inside starts a new stroke
     * instead of joining across the gap.
     */
    private var mHasLeftDrawingRect = false

    private var onDrawnListener: (Boolean) -> Unit = {}
    fun setOnDrawnListener(listener: (Boolean) -> Unit) {
        onDrawnListener = listener
    }

    init {
        setPaint()
    }

    private fun setDrawingRect() {
        if (mDrawingRect == null) {
            mDrawingRect = Rect()
            getDrawingRect(mDrawingRect)
        }
    }

    /**
     * mPaths is still empty while this runs from init, so the colour is black, and the list is
     * reset afterwards.
     */
    private fun setPaint() {
        mPaint = Paint().apply {
            isAntiAlias = true
            setARGB(255, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = mPaths.firstOrNull()?.color ?: Color.BLACK
        }
        mPaths = mutableListOf()
    }

    fun getPaths(): List<PathWrapper> = mPaths

    /**
     * Paths are only drawn into the bitmap if the canvas already exists; the cast requires each
     * wrapped path to be an android.graphics.Path.
     */
    fun setPaths(paths: MutableList<PathWrapper>) {
        mPaths = paths
        paths.forEach { pathWrapper ->
            mPaint?.let {
                mPaint?.strokeWidth = mSize
                mCanvas?.drawPath(pathWrapper.path as android.graphics.Path, it)
            }
        }
        mPaint?.strokeWidth = mSize

        invalidate()
    }

    fun setColor(color: Int) {
        mPaint?.color = color
        invalidate()
    }

    /**
     * Paths are dropped and pixels erased only when the canvas and paint exist, but the listener
     * is notified with true in every case.
     */
    fun clear() {
        val canvas = mCanvas
        val paint = mPaint

        if (canvas != null && paint != null) {
            mPaths.clear()
            // CLEAR mode erases every pixel; the mode is removed afterwards so later strokes draw
            // normally.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawPaint(paint)
            invalidate()
            paint.xfermode = null
        }
        onDrawnListener(true)
    }

    /**
     * Every stored path takes the new width, and the whole signature is redrawn at that width.
     */
    fun setPenSize(size: Float) {
        mSize = size
        mPaint?.strokeWidth = size

        mPaths.forEach {
            it.width = mSize
        }

        redrawSignature()
    }

    /**
     * All paths are redrawn with the current paint, so they share its colour; the listener gets
     * false once per path, and not at all when no paths exist.
     */
    private fun redrawSignature() {
        // clean before redraw
        mCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        getPaths().forEach { pathWrapper ->
            onDrawnListener(false)

            mPaint?.let {
                mCanvas?.drawPath(pathWrapper.path as android.graphics.Path, it)
            }
        }
        invalidate()
    }

    /**
     * The bitmap only grows and keeps its old pixels at the origin; for example, a 300 by 200
     * bitmap with a new 250 by 400 size becomes 300 by 400.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val curW = mBitmap?.width ?: 0
        val curH = mBitmap?.height ?: 0
        if (curW < w || curH < h) {
            val newBitmap = Bitmap.createBitmap(if (curW >= w) curW else w, if (curH >= h) curH else h, Bitmap.Config.ARGB_8888)
            val newCanvas = Canvas()
            newCanvas.setBitmap(newBitmap)
            mBitmap?.let { newCanvas.drawBitmap(it, 0F, 0F, null) }
            mBitmap = newBitmap
            mCanvas = newCanvas
        }
    }

    override fun onDraw(canvas: Canvas) {
        mBitmap?.also { canvas.drawBitmap(it, 0F, 0F, mPaint) }
    }

    /**
     * Trackball samples are scaled by the event precision and added to the last drawn point, with
     * mCurDown forced on for this event and then restored.
     */
    override fun onTrackballEvent(event: MotionEvent): Boolean {
        val oldDown: Boolean = mCurDown
        mCurDown = true
        if (event.action === MotionEvent.ACTION_DOWN) {
            mCurPath = Path()
            mPreX = event.x
            mPreY = event.y
        }
        val N: Int = event.historySize
        val baseX: Int = mCurX
        val baseY: Int = mCurY
        val precisionX = event.xPrecision
        val precisionY = event.yPrecision
        for (i in 0 until N) drawPoint(
            baseX + event.getHistoricalX(i) * precisionX,
            baseY + event.getHistoricalY(i) * precisionY
        )
        drawPoint(baseX + event.x * precisionX, baseY + event.y * precisionY)
        mCurDown = oldDown
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // A touch that starts outside the drawing rect starts no stroke, but returning true
            // keeps the rest of the gesture coming to this view.
            if (contains(event.x, event.y)) {
                onDrawnListener(false)

                mHasLeftDrawingRect = false
                mCurDown = true
                mPreX = event.x
                mPreY = event.y
                mCurPath = Path()
                if (mCurPath != null) mCurPath!!.moveTo(mPreX, mPreY)
            }
            true
        }
        MotionEvent.ACTION_MOVE -> {
            mCurDown = true
            if (contains(event.x, event.y)) {
                if (mHasLeftDrawingRect) {
                    // Re-entering after leaving saves the stroke so far and starts a new one at
                    // the entry point.
                    mPaths.add(
                        PathWrapper.create(mCurPath!!, width = mSize).apply {
                            color = mPaint?.color ?: Color.BLACK
                        }
                    )
                    mCurPath = Path()
                    mPreX = event.x
                    mPreY = event.y
                    if (mCurPath != null) {
                        mCurPath!!.moveTo(mPreX, mPreY)
                    }
                    mHasLeftDrawingRect = false
                }
                // Historical samples are drawn first, so fast movements keep every intermediate
                // point in order.
                val N = event.historySize
                for (i in 0 until N) {
                    drawPoint(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                drawPoint(event.x, event.y)
            } else {
                mHasLeftDrawingRect = true
            }
            true
        }
        MotionEvent.ACTION_UP -> {
            // The final point is added only if the finger stayed inside; the stroke is stored
            // either way.
            if (!mHasLeftDrawingRect && contains(event.x, event.y)) {
                drawPoint(event.x, event.y)
            }
            mHasLeftDrawingRect = true
            mCurDown = false
            mPaths.add(
                PathWrapper.create(mCurPath!!, width = mSize).apply {
                    color = mPaint?.color ?: Color.BLACK
                }
            )
            true
        }
        // Skip these
        MotionEvent.ACTION_OUTSIDE -> {
            mHasLeftDrawingRect = true
            mCurDown = false
            true
        }
        MotionEvent.ACTION_CANCEL -> {
            mHasLeftDrawingRect = true
            mCurDown = false
            true
        }
        else -> false
    }

    /**
     * The drawing rect is captured on the first call and reused afterwards.
     */
    private fun contains(x: Float, y: Float): Boolean {
        setDrawingRect()
        return mDrawingRect!!.contains(x.toInt(), y.toInt())
    }

    /**
     * Position tracking always advances, but a segment is drawn only while the finger is down and
     * the bitmap exists; the line goes on the bitmap, and lineTo records it in the path for later
     * redraws.
     */
    private fun drawPoint(x: Float, y: Float) {
        mCurX = x.toInt()
        mCurY = y.toInt()
        if (mCurDown && mBitmap != null) {
            mCurPath!!.lineTo(mCurX.toFloat(), mCurY.toFloat())
            mCanvas?.drawLine(mPreX, mPreY, mCurX.toFloat(), mCurY.toFloat(), mPaint!!)
            invalidate()
        }
        mPreX = mCurX.toFloat()
        mPreY = mCurY.toFloat()
    }

    /**
     * The bitmap can be larger than the view, because onSizeChanged never shrinks it.
     */
    fun getBitmap(): Bitmap? = mBitmap

    fun getPaintColor(): Int? = mPaint?.color
}
