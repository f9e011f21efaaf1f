/*
 * Renders a Page inside this ViewGroup. render resets the children and uses PageRenderInfo to
 * choose between a scroll view and a RenderedPageView. It builds a uniform scale-and-translate
 * transform from the page's view box, gives that transform to RenderProcessor to get a render
 * command, and finally runs the completion on the main thread. onLayout centres every child within
 * this view's measured bounds. Instance views are found by tag: content views use the instance
 * identifier and placeholder views use its negation.
 */
package agi.product.vpc.view

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.Instance
import agi.product.vpc.MessageInstance
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.RenderCommand
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VideoPickerInstance

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView

import androidx.core.view.children

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

open class PageView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Every method has an empty default body, so an implementer overrides only the instance kinds
     * it handles.
     */
    interface Listener {

        fun didSelect(instance: ImagePickerInstance) {

        }

        fun didSelect(instance: MessageInstance) {

        }

        fun didSelect(instance: SignatureInstance) {

        }

        fun didSelect(instance: VideoPickerInstance) {

        }
    }

    /**
     * Each call to render replaces this with the command it generates.
     */
    private var renderCommand: RenderCommand? = null
    /**
     * Resolved on first access, so the system service is not looked up until something needs the
     * inflater.
     */
    private val layoutInflater: LayoutInflater by lazy {
        context.getSystemService(LayoutInflater::class.java)
    }


    var contentOverflowMode = ContentOverflowMode.Default

    internal val placeholders = mutableListOf<InstancePlaceholder>()
    /**
     * Filled by registerEditableInstance. It is a list, so registering the same identifier twice
     * stores it twice.
     */
    internal val editableInstanceIdentifiers = mutableListOf<Int>()

    var pageViewListener: Listener? = null

    var editable: Boolean = false

    /**
     * Points at the container from the latest render, either a scroll view or a RenderedPageView.
     */
    internal var rootView: ViewGroup? = null
    internal var placeholderView: ViewGroup? = null

    fun registerEditableInstance(instance: Instance) {
        editableInstanceIdentifiers.add(instance.identifier)
    }

    fun getView(instance: Instance) = getView(instance.identifier)
    /**
     * Returns null when no descendant carries that tag.
     */
    fun getView(identifier: Int) = findViewWithTag<View?>(identifier)
    fun getPlaceholderView(instance: Instance) = getPlaceholderView(instance.identifier)
    // Placeholder views are tagged with the negated instance identifier.
    fun getPlaceholderView(identifier: Int) = findViewWithTag<View?>(-identifier)

    /**
     * Formats a MeasureSpec for the debug output of onMeasure; an unrecognised mode yields an
     * empty string.
     */
    private fun specStr(spec: Int): String {
        val mode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        return when (mode) {
            MeasureSpec.AT_MOST -> "at_most($size)"
            MeasureSpec.EXACTLY -> "exactly($size)"
            MeasureSpec.UNSPECIFIED -> "unspecified($size)"
            else -> ""
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        println("onDraw()")
    }

    /**
     * Measures this view through super first, then measures every child with the same parent
     * specs, so children can measure larger than this view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        println("onMeasure(${specStr(widthMeasureSpec)}, ${specStr(heightMeasureSpec)})")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        println("onLayout($changed, $l, $t, $r, $b)")
        children.forEach {
            val x = it.left
            val y = it.top
            val w = it.measuredWidth
            val h = it.measuredHeight
            println("    $it ($x, $y) ${w}x${h}")
            // Centres the child and ignores any x/y in its layout params. For example, a width of
            // 1080 with a child of 800 gives a left edge of 140; a child wider than the parent
            // gets a negative left edge and overhangs both sides.
            val hlayout = (measuredWidth - it.measuredWidth) / 2
            val vlayout = (measuredHeight - it.measuredHeight) / 2
            it.layout(hlayout, vlayout, hlayout + it.measuredWidth, vlayout + it.measuredHeight)
        }
    }


    fun render(page: Page, completion: () -> Unit = {}) {
        // Uses the current width and height, which are 0 before the first layout pass.
        render(page, NativeSize(width.toFloat(), height.toFloat()), completion)
    }

    fun render(page: Page, size: NativeSize, completion: () -> Unit = {}) {
        println("render($size)")
        // Discards the container and placeholder layer from any earlier render before new ones are
        // added.
        removeAllViews()
        val info = PageRenderInfo(page, size, contentOverflowMode)

        setBackgroundColor(Color.RED)
        val params: AbsoluteLayout.LayoutParams
        val container: ViewGroup
        // A scroll container is used only when overflow is predicted and the mode is one of the
        // two scroll modes; both branches size the child from info and place it at the negated
        // offset.
        if (info.contentWillOverflow && contentOverflowMode in listOf(ContentOverflowMode.ScrollWidth, ContentOverflowMode.ScrollHeight)) {
            val w = info.size.width.toInt()
            val h = info.size.height.toInt()
            val x = -info.offset.x.toInt()
            val y = -info.offset.y.toInt()
            params =  AbsoluteLayout.LayoutParams(w, h, x, y)
            container = if (contentOverflowMode == ContentOverflowMode.ScrollWidth) HorizontalScrollView(context) else ScrollView(context)
        } else {
            val w = info.size.width.toInt()
            val h = info.size.height.toInt()
            val x = -info.offset.x.toInt()
            val y = -info.offset.y.toInt()
            params =  AbsoluteLayout.LayoutParams(w, h, x, y)
            container = RenderedPageView(context).apply {
                setBackgroundColor(Color.MAGENTA)
            }
        }
        rootView = container
        // The container is added before the placeholder layer, so the placeholders draw above the
        // rendered content.
        addView(container, params)

        if (editable) {
            placeholderView = AbsoluteLayout(context).apply {
                alpha = 0.25F
            }
            addView(placeholderView, params)
        }
        val viewBox = info.viewBox

        // A single factor keeps the aspect ratio and fits the tighter axis. For example, a size of
        // 1080×1920 with a view box of 540×1000 gives fx = 2 and fy = 1.92, so f = 1.92.
        val fx = size.width / viewBox.size.width
        val fy = size.height / viewBox.size.height
        val f = min(fx, fy)
        val matrix = NativeTransform(
            a = f,
            d = f
        ).translate(-viewBox.origin.x, -viewBox.origin.y)
        // The view box size after scaling is the size the generated render command is built for.
        val transformedSize = matrix.applyTo(viewBox.size)
        val processor = RenderProcessor(
            page = page,
            pageView = this,
            transform = matrix,
            completion = completion
            )
        renderCommand = processor.generateRenderCommand(transformedSize)

            // Each render creates its own scope on the Default dispatcher with a fresh Job.
            val scope = CoroutineScope(Dispatchers.Default + Job())
        // Logs a coroutine failure both through renderLog and to Logcat under the tag "Render".
        val coroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    renderLog("Coroutine exception: $exception")
                    exception.let { Log.e("Render", "Coroutine exception", it) }
                }
            }
        // The completion is switched to the Main dispatcher because it may touch views; the
        // Deferred returned by async is never awaited.
        scope.async {
            withContext(Dispatchers.Main) {
                completion()
            }
        }

    }
}
