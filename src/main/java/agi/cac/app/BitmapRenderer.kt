/*
 * Renders a product page into an offscreen ARGB bitmap by taking PageRenderer draw callbacks on
 * one shared canvas. prepare must run first: it creates the bitmap, canvas and loader and fills
 * the page white. The background, picked-image, message-line and signature overloads then paint
 * onto that canvas in call order; drawDynamic only records URIs in a map, and several overloads
 * are no-ops. Reading bitmap drops the canvas, so further draws need a new prepare.
 */
package agi.cac.app

import agi.cac.product.BitmapLoader
import agi.cac.product.ImagePickerInstance
import agi.cac.product.LineInfo
import agi.cac.product.LoadBitmapTask
import agi.cac.product.MessageInstance
import agi.cac.product.PageBackgroundStyle
import agi.cac.product.PageRenderer
import agi.cac.product.ProductUtil
import agi.cac.product.SignatureInstance
import agi.product.vpc.font.FontLoader
import agi.product.vpc.path.Path

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

class BitmapRenderer(context: Context) : PageRenderer {
    /**
     * Created on the first drawDynamic call and stays null if there is none; keyed by identifier,
     * so a repeated identifier replaces the earlier URI.
     */
    var dynamicElements : MutableMap<String, Uri>? = null
        private set
    /**
     * Read by the background draw to keep only the left or right half of a landscape image.
     */
    var backgroundStyle = PageBackgroundStyle.DEFAULT

    private val mContext: Context
    private val mPaint: Paint
    private val mFontLoader: FontLoader
    /**
     * The page rect from prepare; it is the target of the background and the base for centering
     * signatures.
     */
    private var mRect: RectF? = null
    private var mBitmapLoader: BitmapLoader? = null
    private var mCanvas: Canvas? = null
    private var mBitmap: Bitmap? = null

    companion object {
        /*
         * Load a bitmap from a view
         */
        fun loadBitmapFromView(v: View, y: Float): Bitmap {
            // Sized from the view's layoutParams, so the view needs positive pixel sizes;
            // Bitmap.createBitmap throws for a zero or negative width or height.
            val b = Bitmap.createBitmap( v.layoutParams.width, v.layoutParams.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            v.layout(0, y.toInt(), v.layoutParams.width, v.layoutParams.height)
            v.draw(c)
            return b
        }
    }

    init {
        mContext = context.applicationContext
        // Filtering and anti-aliasing smooth the scaled bitmaps that every bitmap draw here paints
        // with this shared paint.
        mPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        mPaint.isAntiAlias = true
        mPaint.isFilterBitmap = true
        mPaint.isDither = true
        mFontLoader = FontLoader(mContext.applicationContext.assets)
    }

    /*
     * Return the generated bitmap
     */
    val bitmap: Bitmap?
        get() {
            // Clearing the canvas hands the bitmap off; draw calls made after this need prepare to
            // be called again.
            mCanvas = null
            return mBitmap
        }

    /*
     * Prepare for creating a new bitmap
     */
    override fun prepare(rect: RectF) {
        val res = mContext.resources
        mBitmapLoader = BitmapLoader(mContext)
        mRect = rect
        // Sizes are truncated to whole pixels, e.g. a width of 300.7 gives 300.
        mBitmap = Bitmap.createBitmap(rect.width().toInt(), rect.height().toInt(),
                Bitmap.Config.ARGB_8888)
        mCanvas = Canvas()
        mCanvas!!.setBitmap(mBitmap)

        mBitmap?.let {
            mCanvas!!.drawBitmap(it, 0f, 0f, mPaint)
            // Fills the page rect in white so the page starts opaque before any other drawing.
            mPaint.color = Color.WHITE
            mCanvas!!.drawRect(rect, mPaint)
        }
    }

    /*
     * Finished creating the bitmap
     */
    override fun finished() {
        // Do nothing
    }

    /*
     * Draw a background image
     */
    override fun draw(uri: Uri, transform: Matrix?) {
        var bitmap = LoadBitmapTask.load(mContext, uri.toString())
        val halfWidth = bitmap!!.width / 2
        val height = bitmap.height
        // Only landscape images are split: for a 2000x1000 image, LEFT keeps x 0..999 and RIGHT
        // keeps 1000..1999. Square or portrait images, or any other style, are drawn whole.
        if (bitmap.width > bitmap.height) {
            when (backgroundStyle) {
                PageBackgroundStyle.LEFT -> {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, halfWidth, height)
                }
                PageBackgroundStyle.RIGHT -> {
                    bitmap = Bitmap.createBitmap(bitmap, halfWidth, 0, halfWidth, height)
                }
                else -> {}
            }
        }
        // A null source rect means the whole bitmap is stretched to fill mRect, without keeping
        // its aspect ratio.
        mCanvas!!.drawBitmap(bitmap, null, mRect!!, mPaint)
    }

    /*
     * Add an element that will be dynamically draw into the card
     */
    override fun drawDynamic(uri: Uri, rect: RectF?, identifier: String) {
        if (dynamicElements == null) {
            dynamicElements = mutableMapOf<String, Uri>()
        }

        dynamicElements!!.put(identifier, uri)
    }

    /*
     * Draw a image
     */
    override fun draw(picker: ImagePickerInstance, rect: RectF, drawable: Drawable?, transform: Matrix) {
        // The transform is relative to the slot, so it is shifted by the rect's origin.
        // postTranslate changes the caller's matrix in place, and the clip confines the image to
        // the rect.
        val region = mCanvas!!.clipBounds
        mCanvas!!.save()
        mCanvas!!.clipRect(rect)
        transform.postTranslate(rect.left, rect.top)
        mCanvas!!.drawBitmap(picker.getImageBitmap(512)!!, transform, mPaint)
        mCanvas!!.restore()
        mCanvas!!.save()
        mCanvas!!.clipRect(region)
        mCanvas!!.restore()
    }

    /*
     * Draw an image
     */
    override fun draw(picker: ImagePickerInstance, rect: RectF) {
        // Do nothing
    }

    /*
     * Draw a message
     */
    override fun draw(message: MessageInstance, rect: RectF) {
        // Do nothing
    }

    /*
     * Draw a message (modified text)
     */
    override fun draw(message: MessageInstance, rect: RectF, text: String?, font: String, color: Int,
            size: Float, transform: Matrix?, lineInfo: Array<LineInfo>) {
        // A message that has a prompt but empty text has not been edited by the user, so nothing
        // is drawn.
        if (!TextUtils.isEmpty(message.prompt) && TextUtils.isEmpty(message.text)) {
            // User did not customize the message text field in any way
            return
        }

        val count = lineInfo.size
        // Each line is drawn on its own as a one-line TextView snapshot at its own vertical
        // offset.
        for (i in 0 until count) {
            if (isDefaultUserMessageText(lineInfo[i])) {
                continue
            }
            val txtView = TextView(mContext)
            val top = lineInfo[i].top
            txtView.setLines(1)
            val anchor = message.anchor

            // The rect is shifted down by the line's top, e.g. rect top 100 and line top 20 give a
            // top of 120.
            var position = RectF(rect.left, rect.top + top, rect.right, rect.bottom + top)
            if ("middle".equals(anchor, ignoreCase = true)) {
                txtView.gravity = Gravity.CENTER_HORIZONTAL
                // Spanning 0 to left+right keeps the centre at the rect's centre, e.g. rect
                // 100..300 gives 0..400, both centred on 200.
                position = RectF(0F, rect.top + top, rect.left + rect.right, rect.bottom + top)
            } else if ("end".equals(anchor, ignoreCase = true)) {
                txtView.gravity = Gravity.RIGHT
            } else { // default to left aligned
                txtView.gravity = Gravity.LEFT
            }

            txtView.text = lineInfo[i].text
            txtView.setTextColor(color)
            // The size is taken in pixels, not scaled units.
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            val fontInfo = mFontLoader.getFontInfo(font)
            // If the font is not found, the typeface is set to null and the TextView uses its
            // default.
            txtView.typeface = fontInfo?.typeface

            val params = LayoutUtil.createRelativeLayoutParams(position)
            params.topMargin = top.toInt()

            txtView.layoutParams = params
            // The snapshot is scaled into the shifted position rect.
            mCanvas!!.drawBitmap(loadBitmapFromView(txtView, top), null, position, mPaint)
        }
    }

    private fun isDefaultUserMessageText(lineInfo: LineInfo): Boolean {
        // A line of zero measured width counts as default text and is skipped by the loop above.
        return lineInfo.width == 0f
    }

    /*
     * Draw a signature
     */
    override fun draw(signature: SignatureInstance, rect: RectF) {
        // Do nothing
    }

    /*
     * Can't handle raw text
     */
    override fun handlesRawText(): Boolean {
        return false
    }

    /*
     * Can't handle raw paths (signatures)
     */
    override fun handlesRawPaths(): Boolean {
        return false
    }

    /*
     * Draw a signature
     */
    override fun draw(signature: SignatureInstance, rect: RectF, path: Path, color: Int,
            width: Float, transform: Matrix?, operation: MutableList<Path.PathOperation>?) {
        var transform = transform
        // Copying the matrix keeps the translation below from changing the caller's transform.
        transform = Matrix(transform)
        // The path is offset by the top-left corner of the rect that ProductUtil.getCenteredRect
        // derives from the page rect and the signature rect.
        val centeredDstRect: RectF = ProductUtil.getCenteredRect(mRect!!, rect!!)
        transform.postTranslate(centeredDstRect.left, centeredDstRect.top)
        path.transform(transform)

        // The clip is set without save and restore, so it stays on this canvas for every later
        // draw until prepare makes a new canvas.
        mCanvas!!.clipRect(rect)

        // A new stroke paint with round joins and caps, set to the given colour and width.
        val p = Paint()
        p.isAntiAlias = true
        p.color = color
        p.style = Paint.Style.STROKE
        p.strokeJoin = Paint.Join.ROUND
        p.strokeCap = Paint.Cap.ROUND
        p.strokeWidth = width
        mCanvas!!.drawPath(path, p)
    }

    /*
     * Draw a path
     */
    override fun draw(path: Path?, color: Int, width: Float, transform: Matrix?) {
        // Do nothing
    }

    /*
     * Draw a drawable
     */
    override fun draw(drawable: Drawable, transform: Matrix?) {
        // Do nothing
    }

    /*
     * Draw some text
     */
    override fun draw(text: String?, font: String?, color: Color?, size: Float, transform: Matrix?) {
        // Do nothing
    }
}
