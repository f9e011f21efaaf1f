/*
 * Keeps render commands in insertion order, and prepare and render visit each one through trying.
 * On render it may first wrap the commands in an AbsoluteLayout sized and placed from the visual
 * element. That container is added to the context's parent and pushed, so the commands draw inside
 * it, then popped afterward.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderCommandGroup
import agi.product.vpc.RenderContext
import agi.product.vpc.VisualElement
import agi.product.vpc.androidContext

import android.widget.AbsoluteLayout

open class RenderCommandGroupImpl(
    private val visualElement: VisualElement? = null,
    private val includeParent: Boolean = true
) : RenderCommandGroup {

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
        renderLog("${this::class.java.name} render (${visualElement?.transform})")

        // A container is made only when includeParent is set, an element exists and its transform
        // is not identity. Otherwise the commands render straight into the current parent.
        val hasValidParent = visualElement != null && !visualElement.transform.isIdentity()
        val doIncludeParent = includeParent && hasValidParent
        if (doIncludeParent && visualElement != null) {
            context.nest(1)
            val view = AbsoluteLayout(androidContext)
            val layoutParams = AbsoluteLayout.LayoutParams(
                visualElement.width.toInt(),
                visualElement.height.toInt(),
                visualElement.transform.tx.toInt(),
                visualElement.transform.ty.toInt()
            )
            context.log("Including parent: ${layoutParams.width}x${layoutParams.height} (${layoutParams.x}, ${layoutParams.y})")
            // A zero width or height is only logged, and the container is still added.
            if (layoutParams.width == 0 || layoutParams.height == 0) {
                context.log("Parent has bad size: $visualElement")
            }
            view.layoutParams = layoutParams
            view.setClipChildren(false)
            view.setClipToPadding(false)
            if (context is RenderContextImpl) {
                context.parent.addView(view)
                context.push(view)
            }
        }

        for (command in commands) {
            context.log("  -> Rendering $command")
            trying { command.render(context) }
        }

        // Undoes the nest(1) and push above, so later siblings render into the outer parent again.
        if (doIncludeParent) {
            context.log("End Group")
            context.nest(-1)
            context.pop()
        }
    }
}
