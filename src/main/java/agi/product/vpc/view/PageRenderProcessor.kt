/*
 * Turns a page into an ordered list of render commands by visiting each of its instances and each
 * instance's primitive. process runs on a background coroutine: it stores the page, decides
 * whether prompted messages are shown, visits every instance, and then starts a main-thread block.
 * Each visual element's commands are added between a push and a pop of its own group on the shared
 * collector. Some commands are side effects added before and after the instances, so they run
 * around the instance commands. page, shouldDisplayMessages and didRenderVideoPlaybackButton are
 * set in process before the visits read them.
 */
package agi.product.vpc.view

import agi.product.vpc.AmbientAudioInstance
import agi.product.vpc.Drawable
import agi.product.vpc.Group
import agi.product.vpc.Image
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.Instance
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.Media
import agi.product.vpc.MessageInstance
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.Primitive
import agi.product.vpc.PrimitiveInstance
import agi.product.vpc.PrimitiveVisitor
import agi.product.vpc.R
import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderContext
import agi.product.vpc.SignatureInstance
import agi.product.vpc.SymbolInstance
import agi.product.vpc.Text
import agi.product.vpc.TransformedPrimitiveInstanceImpl
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VisualElement
import agi.product.vpc.androidContext

import android.graphics.Matrix
import android.widget.AbsoluteLayout
import android.widget.ImageView

import kotlin.math.min

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async

/**
 * Acts as both the instance visitor and the primitive visitor, so visiting a primitive instance
 * re-enters this object through its primitive's accept call; size is only logged here, and
 * originalTransform seeds both transform fields.
 */
class PageRenderProcessor(val size: NativeSize, val originalTransform: NativeTransform, val completion: () -> Unit) : InstanceVisitor<Unit>, PrimitiveVisitor<Unit> {
    lateinit var page: Page
    var transform: NativeTransform = originalTransform.copy()
    var pageTransform: NativeTransform = originalTransform.copy()
    /**
     * Shared by every visit; each visit brackets its commands with push and pop so that they fall
     * under that element's group.
     */
    val renderCommandCollector = RenderCommandCollectorImpl()
    val instanceStack = mutableListOf<Instance>()
    /**
     * Read only by visit(MessageInstance), where false hides messages whose prompt is non-null.
     */
    var shouldDisplayMessages = true

    /**
     * Reset at the start of each process call and set only when a video picker with its required
     * parameters queues the playback-button command.
     */
    var didRenderVideoPlaybackButton = false

    /**
     * Background scope with its own Job, so page processing runs on the Default dispatcher rather
     * than the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())
    private val exceptionHandler: CoroutineExceptionHandler =
        PageRenderProcessorSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler)

    /**
     * The outer Deferred completes with the Deferred returned by the final MainScope().async, so a
     * caller awaits twice to wait for the main-thread work.
     */
    fun process(page: Page, pageView: PageView): Deferred<Deferred<Unit>> = scope.async(exceptionHandler) {

        // Must be assigned before any command renders, because the playback-button command reads
        // page.size when it renders.
        this@PageRenderProcessor.page = page

        renderLog("RenderContext: PageRenderProcessor: ${this@PageRenderProcessor.size}")

        didRenderVideoPlaybackButton = false

        // Added before the instance loop, so this side effect comes ahead of every instance
        // command in collector order.
        renderCommandCollector.add(
            command = RenderCommandSideEffect(
                render = PageRenderProcessorProcessClosure1x1(pageView, page),
            ),
        )

        // on page_4 outside editing, messages are only shown when some message differs from its prompt
        if (page.name.startsWith("page_4") && !pageView.editable && pageView.editableInstanceIdentifiers.isEmpty()) {
            // Example: on a non-editable page named "page_4a" with no editable identifiers, one
            // message with prompt "Name" and value "Name" leaves the flag false and prompted
            // messages are skipped; a value of "Ann" sets it back to true.
            shouldDisplayMessages = false
            for (instance in page.instances.filterIsInstance<MessageInstance>()) {
                if (instance.prompt != null && instance.stringValue != instance.prompt) {
                    println("displaying messages because {${instance.stringValue}} != ${instance.prompt}")
                    shouldDisplayMessages = true
                }
            }
        }

        // Visits follow page.instances order, and accept picks the matching visit overload for
        // each instance type.
        for (instance in page.instances) {
            instance.accept(this@PageRenderProcessor)
        }

        // Added after every instance command, so it follows them in collector order.
        renderCommandCollector.add(
            command = RenderCommandSideEffect(
                render = PageRenderProcessorProcessClosure1x4(pageView, this@PageRenderProcessor),
            ),
        )

        trying(PageRenderProcessorProcessClosure1x5(this@PageRenderProcessor))

        // This async is the last expression, so its Deferred becomes the result of the outer
        // async; it has its own exception handler.
        MainScope().async(
            PageRenderProcessorProcessInvokeSuspendInlinedCoroutineExceptionHandlerClosure1x1(CoroutineExceptionHandler),
            block = PageRenderProcessorProcessClosure1x7(pageView, page, this@PageRenderProcessor),
        )
    }

    override fun visit(instance: Instance) {
        renderLog("visitInstance")
        TODO("Not yet implemented")
    }

    override fun visit(group: Group) {
        TODO("Not yet implemented")
    }

    override fun visit(primitiveInstance: PrimitiveInstance) {

        renderLog("visitPrimitiveInstance: $primitiveInstance")

        // Only visual elements get a group; their primitive's accept calls back into visit(Media)
        // or another primitive overload while the group is open.
        if (primitiveInstance is VisualElement) {

            renderCommandCollector.push(group = RenderCommandGroupImpl(visualElement = primitiveInstance))

            primitiveInstance.primitive.accept(this)

            renderCommandCollector.pop()
        } else if (primitiveInstance is TransformedPrimitiveInstanceImpl) {
            println("not gonna do itr")
            throw Exception("Dana!")
        }
    }

    override fun visit(primitive: Primitive) {
        TODO("Not yet implemented")
    }

    override fun visit(drawable: Drawable) {
        TODO("Not yet implemented")
    }

    /**
     * Only Image media add a command; other media types, and images that are empty, add nothing.
     */
    override fun visit(media: Media) {
        when (media) {
            is Image -> {
                if (!media.isNotEmpty()) {
                    return
                } else {
                    renderCommandCollector.add(
                        command = RenderImageCommandImpl(image = media),
                    )
                }
            }
        }
    }

    override fun visit(text: Text) {
        TODO("Not yet implemented")
    }

    override fun visit(symbolInstance: SymbolInstance<*>) {
        renderLog("visitSymbolInstance")
        TODO("Not yet implemented")
    }

    override fun visit(ambientAudioInstance: AmbientAudioInstance) {
        renderLog("visitAmbientAudioInstance")
        TODO("Not yet implemented")
    }

    override fun visit(imagePickerInstance: ImagePickerInstance) {

        val renderCommandGroup = RenderCommandGroupImpl(visualElement = imagePickerInstance)

        renderCommandCollector.push(
            group = renderCommandGroup,
        )

        // Each non-empty image gets a clipped command sized to the picker, so an all-empty list
        // leaves only the side effect in the group.
        for (image in imagePickerInstance.images.filter { it.isNotEmpty() }) {
            renderCommandCollector.add(
                command = RenderClippedImageCommand(
                    image = image,
                    clipSize = imagePickerInstance.imagePicker.size,
                    identifier = imagePickerInstance.identifier,
                ),
            )
        }

        renderCommandCollector.add(
            command = RenderCommandSideEffect(render = PageRenderProcessorVisitClosure3(imagePickerInstance)),
        )

        renderCommandCollector.pop()
    }

    override fun visit(messageInstance: MessageInstance) {
        // Messages without a prompt are always rendered; prompted ones depend on the flag that
        // process computed before the loop.
        if (messageInstance.prompt != null && !shouldDisplayMessages) {
            return
        }
        val renderCommandGroup = RenderCommandGroupImpl(visualElement = messageInstance)

        renderCommandCollector.push(
            group = renderCommandGroup,
        )

        renderCommandCollector.add(
            command = RenderCommandSideEffect(render = PageRenderProcessorVisitClosure4(messageInstance)),
        )

        renderCommandCollector.add(
            command = RenderCommandSideEffect(render = PageRenderProcessorVisitClosure5(messageInstance)),
        )

        renderCommandCollector.pop()
    }

    /**
     * Scales the image uniformly by the smaller of the two ratios so it fits inside the page size,
     * then centres it; for a 200x100 image in 100x100, scale is min(0.5, 1) = 0.5, giving 100x50,
     * so tx = 0 and ty = 25.
     */
    fun getCenterFillTransform(
        iWidth: Float,
        iHeight: Float,
        pWidth: Float,
        pHeight: Float,
    ): NativeTransform {
        val scale = min(
            a = pWidth / iWidth,
            b = pHeight / iHeight
        )

        val matrix = Matrix()

        matrix.setScale(scale, scale)

        val translationX = (pWidth - (iWidth * scale)) / 2f
        val translationY = (pHeight - (iHeight * scale)) / 2f

        // postTranslate applies after the scale, so the offsets are in page units, not image
        // units.
        matrix.postTranslate(
            translationX,
            translationY,
        )

        return NativeTransform(
            rawValue = matrix,
        )
    }

    override fun visit(signatureInstance: SignatureInstance) {

        val renderCommandGroup = RenderCommandGroupImpl(visualElement = signatureInstance)

        renderCommandCollector.push(
            group = renderCommandGroup,
        )

        // Both signature side effects sit inside the signature's group, with this one first.
        renderCommandCollector.add(
            command = RenderCommandSideEffect(
                render = PageRenderProcessorVisitClosure6(signatureInstance, this@PageRenderProcessor),
            ),
        )

        renderCommandCollector.add(
            command = RenderCommandSideEffect(
                render = PageRenderProcessorVisitClosure7(signatureInstance),
            ),
        )

        renderCommandCollector.pop()
    }

    override fun visit(videoPickerInstance: VideoPickerInstance) {

        val renderCommandGroup = RenderCommandGroupImpl(visualElement = videoPickerInstance)

        renderCommandCollector.push(
            group = renderCommandGroup,
        )

        // The poster is drawn only when it is non-empty, clipped to the picker size.
        videoPickerInstance.posterImage.takeIf { it.isNotEmpty() }?.let { posterImage ->
            renderCommandCollector.add(
                command = RenderClippedImageCommand(
                    image = posterImage,
                    clipSize = videoPickerInstance.videoPicker.size,
                    identifier = videoPickerInstance.identifier,
                ),
            )
        }

        renderCommandCollector.add(
            command = RenderCommandSideEffect(
                render = PageRenderProcessorVisitClosure10(videoPickerInstance),
            ),
        )

        // The group is popped before the playback-button command is added, so that command is not
        // part of the picker's group.
        renderCommandCollector.pop()

        // Without the required parameters no button command is added and the flag stays false.
        if (!videoPickerInstance.hasRequiredParameters()) {
            return
        }

        didRenderVideoPlaybackButton = true

        renderCommandCollector.add(object : RenderCommand {

            // Loaded in prepare and held for render; if render runs while it is still null,
            // nothing is drawn.
            var drawable: android.graphics.drawable.Drawable? = null

            override fun prepare() {
                drawable = androidContext.resources.getDrawable(R.drawable.vpc_video_playback_button)
            }

            override fun render(context: RenderContext<*>) {

                // Only a RenderContextImpl offers the view hierarchy needed below, and the root
                // view can turn the button off.
                if (context !is RenderContextImpl) {
                    return
                }

                if (!context.rootView.renderVideoPlaybackButton) {
                    return
                }

                val drawable = drawable ?: return

                // Width, height, x and y are fixed fractions of page.size, each truncated to Int.
                val absoluteLayoutParams = AbsoluteLayout.LayoutParams(
                    (page.size.width * 0.1904762f).toInt(), (page.size.height * 0.125f).toInt(), (page.size.width * 0.40444446f).toInt(), (page.size.height * 0.35416666f).toInt(),
                )

                // A new ImageView built from the root view's context is added to the context's
                // parent each time this command renders.
                context.parent.addView(ImageView(context.rootView.context).apply {
                    layoutParams = absoluteLayoutParams
                    setImageDrawable(drawable)
                }, absoluteLayoutParams)
            }

        })
    }
}
