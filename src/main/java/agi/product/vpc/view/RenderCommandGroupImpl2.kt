/*
 * Groups commands like RenderCommandGroupImpl, but from a bare transform and an optional size
 * rather than a visual element. With includeParent set and a non-identity transform, it adds an
 * AbsoluteLayout at (tx, ty) to the context's parent and pushes it, so nested commands draw
 * inside. A missing size falls back to WRAP_CONTENT. Unlike prepare, render calls each command
 * without trying, so an exception from one command ends the loop and skips the closing pop.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeSize
import agi.product.vpc.NativeTransform
import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderCommandGroup
import agi.product.vpc.RenderContext
import agi.product.vpc.androidContext

import android.graphics.Color
import android.view.ViewGroup
import android.widget.AbsoluteLayout

open class RenderCommandGroupImpl2(
    val transform: NativeTransform,
    private val includeParent: Boolean = true,
    private val size: NativeSize? = null
) : RenderCommandGroup {

    /**
     * Per-instance position in the six-color list, advanced once per wrapped render.
     */
    var colorIndex = 0
    override val commands = mutableListOf<RenderCommand>()

    override fun add(command: RenderCommand) {
        commands.add(command)
    }

    override fun prepare() {
        renderLog("${this::class.java.name} prepare")
        for (command in commands) {
            renderLog("  -> Preparing $command")
            trying { command.prepare() }
        }
    }

    override fun render(context: RenderContext<*>) {
        renderLog("${this::class.java.name} render ($transform) ${transform.isIdentity()}")

        // With an identity transform no container is created, and commands render into the current
        // parent.
        val doIncludeParent = includeParent && !transform.isIdentity()
        if (doIncludeParent) {
            val view = AbsoluteLayout(androidContext)
            val layoutParams = AbsoluteLayout.LayoutParams(
                size?.width?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                size?.height?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                transform.tx.toInt(),
                transform.ty.toInt()
            )
            view.layoutParams = layoutParams
            view.setClipChildren(false)
            view.setClipToPadding(false)
            context.log("Including parent: ${view.layoutParams} / $transform")

            renderLogX("Group: ${view.layoutParams} / $transform")
            val lp = view.layoutParams as AbsoluteLayout.LayoutParams
            context.log("Group: ${lp.width}x${lp.height} (${lp.x}, ${lp.y})")


            context.nest(1)
            val colors = listOf(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA)
            val color = colors[colorIndex]
            // Wraps around the list, for example index 5 becomes (5 + 1) % 6 = 0.
            colorIndex = (colorIndex + 1) % colors.size

            if (context is RenderContextImpl) {
                context.parent.addView(view)
                context.push(view)
            }
        }


        for (command in commands) {
            context.log("  -> Rendering $command")
            command.render(context)
        }


        if (doIncludeParent) {
            context.log("End Group")
            context.nest(-1)
            context.pop()
        }
    }
}
