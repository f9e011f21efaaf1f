package agi.product.vpc.view

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.Instance
import agi.product.vpc.MessageInstance
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.R
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VideoPickerInstance

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.AbsoluteLayout

import androidx.core.view.children

import kotlin.math.min

/**
 * A view that renders a VPC [Page].
 */
open class PageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbsoluteLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Listener for [PageView] events.
     */
    interface Listener {

        /** Called when the user selects an [ImagePickerInstance]. */
        fun didSelect(instance: ImagePickerInstance) {}

        /** Called when the user selects a [MessageInstance]. */
        fun didSelect(instance: MessageInstance) {}

        /** Called when the user selects a [SignatureInstance]. */
        fun didSelect(instance: SignatureInstance) {}

        /** Called when the user selects a [VideoPickerInstance]. */
        fun didSelect(instance: VideoPickerInstance) {}
    }

    /**
     * If true, placeholder views are rendered over the page so that the user can select the
     * instances on it.
     */
    var editable: Boolean = false

    /** Returns true if the page view rendered a video playback button. */
    var hasVideoPlaybackButton = false

    /** The current page that is rendered in the page view. */
    var page: Page? = null

    /** An optional listener for [PageView]. */
    var pageViewListener: Listener? = null

    /** If true, the page view renders a video playback button; otherwise, nothing is rendered. */
    var renderVideoPlaybackButton: Boolean = false

    /** A list of all placeholders that are located on the page. */
    internal val placeholders = mutableListOf<InstancePlaceholder>()

    /** A list of [Instance.identifier]s for all editable instances that results from processing
     * the page.
     */
    internal val editableInstanceIdentifiers = mutableListOf<Int>()

    /**
     * The inflater used for placeholder layouts.
     */
    private val layoutInflater by lazy {
        // Fetched on first use, so pages with no placeholders never look up the inflater.
        context.getSystemService(LayoutInflater::class.java)
    }

    /**
     * Registers an instance that provides its own view, so that no placeholder is rendered for it.
     *
     * @param instance The instance to register.
     */
    fun registerEditableInstance(instance: Instance) {
        // Entries are not removed here or by render, so a registration still holds when later
        // pages are rendered.
        editableInstanceIdentifiers.add(instance.identifier)
    }

    /**
     * Returns the view displayed for the given instance; otherwise, null if the instance does not
     * appear on the page or does not publish a view for interaction.
     *
     * @param instance The instance to find.
     */
    fun getView(instance: Instance) = getView(instance.identifier)

    /**
     * Returns the view displayed for the instance with the given [identifier]; otherwise, null if
     * the instance does not appear on the page or does not publish a view for interaction.
     *
     * @param identifier The identifier of the instance to find.
     */
    fun getView(identifier: Int): View? = findViewWithTag(identifier)

    /**
     * Returns the placeholder view for the given instance; otherwise, null.
     *
     * @param instance The instance for the desired placeholder view.
     */
    fun getPlaceholderView(instance: Instance) = getPlaceholderView(instance.identifier)

    /**
     * Returns the placeholder view for the instance with the given [identifier]; otherwise, null.
     *
     * @param identifier The identifier of the instance for the desired placeholder view.
     */
    fun getPlaceholderView(identifier: Int): View? = findViewWithTag(-identifier)

    /**
     * Renders a page into the view.
     *
     * @param page The page to render.
     */
    fun render(page: Page, completion: (() -> Unit)? = null) {
        // if we don't have a width and height, we can't render yet
        if (width == 0 || height == 0) {
            // Layout has not produced a size yet, so rendering is retried from the first layout
            // change.
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before rendering again so the listener fires once; if the size
                        // is still zero, render registers a new one.
                        removeOnLayoutChangeListener(this)
                        render(page, completion)
                    }
                })

            return
        }

        // The view's pixel size becomes the area the page is fitted into.
        render(page, NativeSize(width.toFloat(), height.toFloat()), completion)
    }

    /** The size of [page] on screen after the fitting transform. */
    private var tSize: NativeSize? = null
    /**
     * Renders a page into the view.
     *
     * @param page The page to render.
     * @param size The size in which the page should fit on screen.
     */
    fun render(page: Page, size: NativeSize, completion: (() -> Unit)? = null) {
        // The render processor refills this list while it visits the page, so entries from a
        // previous page must not remain.
        placeholders.clear()
        var viewBox = page.viewBox.copy()
        this.page = page

        // create a transform that fits page's viewBox into size
        val xScale = size.width / viewBox.width
        // The smaller scale keeps the whole viewBox visible. A 1080x1920 view and a 600x600
        // viewBox give 1.8 and 3.2, so the scale is 1.8. A zero scale, from a zero view dimension,
        // falls back to the other one.
        var yScale = size.height / viewBox.height
        // use a filter here to select only non-0 values
        var scale = if (xScale != 0f) {
            if (yScale != 0f) {
                // both non-zero, keep the smaller
                min(xScale, yScale)
            } else {
                // yScale is 0
                xScale
            }
        } else {
            // xScale must be zero
            yScale
        }

        // this transform should scale the viewBox to fit into the size of the view
        var tPage = NativeTransform(
            scale,
            0f,
            0f,
            scale,
            0f,
            0f
        ).translate(
            -viewBox.origin.x,
            -viewBox.origin.y
        )

        // compute the effective page size, this is used to contain the views on an absolutely positioned view of that size
        val pageSize = tPage.applyTo(viewBox.size)
        tSize = pageSize.copy()

        // The callbacks below read the processor, which is only created afterwards; it must be
        // assigned before the processor calls back.
        lateinit var processor: PageRenderProcessor

        fun lastCallback() {
            // Read once processing has finished, so the flag reflects this render.
            hasVideoPlaybackButton = processor.didRenderVideoPlaybackButton
            completion?.let { it() }
        }

        fun renderCallback() {
            // Placeholders are only built when editable, but renderComplete and the completion run
            // in both cases.
            if (editable) {
                val viewRoot = children.firstOrNull()
                if (viewRoot != null) {
                    // The outline is read lazily and follows the page content's current bounds,
                    // not its bounds now.
                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRect(
                                viewRoot.left,
                                viewRoot.top,
                                viewRoot.right,
                                viewRoot.bottom
                            )
                        }
                    }
                }
                // add a view to hold the placeholders
                val placeholderRootView = AbsoluteLayout(context)
                // Checked before the placeholder layer is added, so a single child is the page
                // content and the layer copies its size and position. Otherwise it falls back to
                // the fitted page size.
                val layoutParams = if (childCount == 1) {
                    // at this point, there should be a child that renders the page - but hard check to ensure
                    val pageRootView = getChildAt(0)
                    AbsoluteLayout.LayoutParams(
                        MeasureSpec.makeMeasureSpec(pageRootView.measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(pageRootView.measuredHeight, MeasureSpec.EXACTLY),
                        pageRootView.left,
                        pageRootView.top
                    )
                } else {
                    ViewGroup.LayoutParams(
                        MeasureSpec.makeMeasureSpec(pageSize.width.toInt(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(pageSize.height.toInt(), MeasureSpec.EXACTLY),
                    )
                }
                // Added after the page content so placeholders draw on top and receive touches
                // first.
                addView(placeholderRootView, layoutParams)

                // the transform from page space to view space
                var transform = tPage

                // render a view for each placeholder
                placeholders.forEach { placeholder ->
                    // the absolute layout param for this placeholder
                    val rect = transform.applyTo(placeholder.rect)
                    // Fractions are dropped: x of 10.9 becomes 10.
                    val layoutParams = AbsoluteLayout.LayoutParams(
                        rect.size.width.toInt(),
                        rect.size.height.toInt(),
                        rect.origin.x.toInt(),
                        rect.origin.y.toInt()
                    )
                    // Instances registered through registerEditableInstance supply their own UI
                    // and get no placeholder.
                    val view = when {
                        // is there a rendering for a placeholder that supplied a view?
                        editableInstanceIdentifiers.contains(placeholder.instance.identifier) -> {
                            // yes, don't render anything additional - the instance provides any UI necessary
                            null
                        }

                        placeholder.instance is ImagePickerInstance -> {
                            loadPlaceholderView(placeholder.instance, placeholderRootView).apply {
                                setOnClickListener {
                                    pageViewListener?.didSelect(placeholder.instance as ImagePickerInstance)
                                }
                            }
                        }

                        placeholder.instance is MessageInstance -> {
                            loadPlaceholderView(placeholder.instance, placeholderRootView).apply {
                                setOnClickListener {
                                    pageViewListener?.didSelect(placeholder.instance as MessageInstance)
                                }
                            }
                        }

                        placeholder.instance is SignatureInstance -> {
                            loadPlaceholderView(placeholder.instance, placeholderRootView).apply {
                                setOnClickListener {
                                    pageViewListener?.didSelect(placeholder.instance as SignatureInstance)
                                }
                            }
                        }

                        placeholder.instance is VideoPickerInstance -> {
                            loadPlaceholderView(placeholder.instance, placeholderRootView).apply {
                                setOnClickListener {
                                    pageViewListener?.didSelect(placeholder.instance as VideoPickerInstance)
                                }
                            }
                        }

                        else -> null
                    }

                    // A null view means a registered instance or an unsupported type, and nothing
                    // is added.
                    view?.let {
                        placeholderRootView.addView(it, layoutParams)
                    }
                }
            }

            // Subclasses finish their work before the caller's completion runs.
            renderComplete()
            lastCallback()
        }

        processor = PageRenderProcessor(pageSize, tPage, ::renderCallback)

        // start the process
        processor.process(page, this)
    }

    /**
     * Runs after placeholders are added, and before the completion passed to render.
     */
    open fun renderComplete() {
    }

    /** Returns the layout resource ID of the placeholder for [instance]. */
    private fun getPlaceholderLayoutResourceId(instance: Instance): Int {
        return when {
            instance is ImagePickerInstance -> R.layout.vpc_image_picker_placeholder
            instance is MessageInstance -> {
                // When the text still equals the prompt, the layout without a prompt is used.
                if (instance.text.stringValue == instance.prompt) {
                    R.layout.vpc_placeholder_no_prompt
                } else {
                    R.layout.vpc_message_placeholder
                }
            }

            instance is SignatureInstance -> R.layout.vpc_signature_placeholder
            instance is VideoPickerInstance -> R.layout.vpc_video_picker_placeholder
            else -> R.layout.vpc_empty_placeholder
        }
    }

    private fun loadPlaceholderView(instance: Instance, rootView: ViewGroup): View {
        val layoutId =
            if (!instance.hasRequiredParameters() && !editableInstanceIdentifiers.contains(instance.identifier)) {
                getPlaceholderLayoutResourceId(instance)
            } else {
                R.layout.vpc_empty_placeholder
            }

        return layoutInflater.inflate(layoutId, rootView, false).apply {
            // Negating the identifier keeps placeholder tags apart from instance view tags, so
            // getView and getPlaceholderView find different views. An identifier of 0 gives the
            // same tag for both.
            tag = -instance.identifier
        }
    }
}
