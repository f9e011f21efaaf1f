/*
 * Turns a Page into a tree of render commands, and separately sizes and lays out the page view on
 * the main thread. generateRenderCommand first adds a command that builds a scaled AbsoluteLayout
 * for the page's viewBox. It then walks every page instance through the visitor callbacks and ends
 * with a side-effect command that calls completion. Visual primitive instances open a nested group
 * on the collector while their primitive is visited, so commands added meanwhile, such as image
 * commands from visitMedia, land inside that group. process runs on a background coroutine scope
 * and switches to Main for the measure and layout work.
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
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.Page
import agi.product.vpc.Primitive
import agi.product.vpc.PrimitiveInstance
import agi.product.vpc.PrimitiveVisitor
import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderContext
import agi.product.vpc.SignatureInstance
import agi.product.vpc.SymbolInstance
import agi.product.vpc.Text
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VisualElement
import agi.product.vpc.androidContext

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Each visit overload forwards to an open visitX hook. The hooks return Unit, which satisfies the
 * Any result type, and most are empty so a subclass chooses which element kinds to handle.
 */
class RenderProcessor(
    private val page: Page,
    private val pageView: PageView2,
    private val transform: NativeTransform,
    private val completion: () -> Unit = {}
) : InstanceVisitor<Any>, PrimitiveVisitor<Any> {

    // Both values come from transform.copy() at construction. The a and d components of
    // pageTransform become the page layout's scaleX and scaleY at render time.
    val originalTransform = transform.copy()
    val pageTransform = transform.copy()
    // Collects every command built during traversal. push and pop bracket nested groups, and the
    // collector itself is the value returned by generateRenderCommand.
    val renderCommandCollector = ReentrantRenderCommandCollector()

    val instanceStack = mutableListOf<Instance>()

    // Uses the Default dispatcher with its own Job, so coroutines started by process run off the
    // main thread under one shared parent job.
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    // Reports a coroutine failure twice: through renderLog and to Logcat under the tag Render.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        renderLog("Coroutine exception: $exception")
        Log.e("Render", "Coroutine exception", exception)
    }

    override fun visit(e: Instance): Any {
        return visitInstance(e)
    }

    override fun visit(e: PrimitiveInstance): Any {
        return visitPrimitiveInstance(e)
    }

    override fun visit(e: Media): Any {
        return visitMedia(e)
    }

    override fun visit(e: AmbientAudioInstance): Any {
        return visitAmbientAudioInstance(e)
    }

    override fun visit(e: SignatureInstance): Any {
        return visitSignatureInstance(e)
    }

    override fun visit(e: MessageInstance): Any {
        return visitMessageInstance(e)
    }

    override fun visit(e: ImagePickerInstance): Any {
        return visitImagePickerInstance(e)
    }

    override fun visit(e: VideoPickerInstance): Any {
        return visitVideoPickerInstance(e)
    }

    override fun visit(e: SymbolInstance<*>): Any {
        return visitSymbolInstance(e)
    }

    override fun visit(e: Primitive): Any {
        return visitPrimitive(e)
    }

    override fun visit(e: Group): Any {
        return visitGroup(e)
    }

    override fun visit(e: Drawable): Any {
        return visitDrawable(e)
    }

    override fun visit(e: Text): Any {
        return visitText(e)
    }

    // Width and height come from size, and x and y from origin, each truncated toward zero by
    // toInt. For example, origin (10.7, 3.2) with size (100.9, 50) gives x 10, y 3, width 100 and
    // height 50.
    private fun NativeRect.toLayoutParams(): ViewGroup.LayoutParams =
        AbsoluteLayout.LayoutParams(
            size.width.toInt(),
            size.height.toInt(),
            origin.x.toInt(),
            origin.y.toInt()
        )

    fun generateRenderCommand(size: NativeSize) : RenderCommand {

        renderCommandCollector.add(object : RenderCommand {
            var layoutParams: ViewGroup.LayoutParams? = null
            override fun prepare() {
                // render reads the params stored here, so prepare must run before render.
                layoutParams = page.viewBox.toLayoutParams()
            }

            override fun render(context: RenderContext<*>) {
                val params = layoutParams
                val absoluteLayout = AbsoluteLayout(androidContext).apply {
                    setBackgroundColor(Color.YELLOW)
                    // Putting the pivot at the centre makes the scale grow or shrink around the
                    // middle of the viewBox, e.g. width 800 gives pivotX 400.
                    pivotX = params!!.width / 2f
                    pivotY = params.height / 2f
                    scaleX = pageTransform.a
                    scaleY = pageTransform.d
                }
                // Only a RenderContextImpl gets the layout attached to its parent and pushed as
                // the new parent. With any other context the view is created but never attached.
                if (context is RenderContextImpl) {
                    context.parent.addView(absoluteLayout, layoutParams)
                    context.push(absoluteLayout)
                }
            }
        })

        // Each instance dispatches back into a visit overload, which may add or nest commands
        // after the page layout command.
        page.instances.forEach {
            it.accept(this)
        }

        // Runs once every command before it has been rendered
        renderCommandCollector.add(RenderCommandSideEffect(
            render = { completion() }
        ))

        return renderCommandCollector
    }

    // The returned Deferred completes after the view has been measured with exact specs of the
    // given size, layout has been requested and completion has run, all on Main.
    fun process(size: NativeSize): Deferred<Unit> = scope.async(exceptionHandler) {
        println("processing!")
        withContext(Dispatchers.Main) {
            pageView.measure(
                View.MeasureSpec.makeMeasureSpec(size.width.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.height.toInt(), View.MeasureSpec.EXACTLY)
            )
            pageView.requestLayout()
            completion()
        }
    }

    open fun visitInstance(instance: Instance) {}
    open fun visitPrimitiveInstance(primitiveInstance: PrimitiveInstance) {
        // Only VisualElement instances produce output. The group is pushed before the primitive is
        // visited so that its commands nest inside it, and the pop afterwards restores the outer
        // level.
        if (primitiveInstance is VisualElement) {
            val command = RenderCommandGroupImpl(primitiveInstance)
            renderCommandCollector.push(command)
            primitiveInstance.primitive.accept(this)
            renderCommandCollector.pop()
        }
    }
    open fun visitMedia(media: Media) {
        // Only Image media yields a command; other media add nothing.
        if (media is Image) {
            renderCommandCollector.add(RenderImageCommandImpl(media))
        }
    }
    open fun visitAmbientAudioInstance(ambientAudioInstance: AmbientAudioInstance) {}
    open fun visitSignatureInstance(signatureInstance: SignatureInstance) {}
    open fun visitMessageInstance(messageInstance: MessageInstance) {}
    open fun visitImagePickerInstance(imagePickerInstance: ImagePickerInstance) {}
    open fun visitVideoPickerInstance(videoPickerInstance: VideoPickerInstance) {}
    open fun visitSymbolInstance(symbolInstance: SymbolInstance<*>) {}
    open fun visitPrimitive(primitive: Primitive) {}
    open fun visitGroup(group: Group) {}
    open fun visitDrawable(drawable: Drawable) {}
    open fun visitText(text: Text) {}
}
