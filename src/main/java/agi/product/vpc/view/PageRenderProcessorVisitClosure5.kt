/*
 * Adds a placeholder rectangle for a message instance to the root view, positioned at the
 * instance's translation and sized to the message, for every message except those whose id is
 * "static". Non-RenderContextImpl contexts are ignored.
 */
package agi.product.vpc.view

import agi.product.vpc.MessageInstance
import agi.product.vpc.NativePoint
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeTransform
import agi.product.vpc.RenderContext

internal class PageRenderProcessorVisitClosure5(
    private val messageInstance: MessageInstance
) : (RenderContext<Any>) -> Unit {
    override fun invoke(context: RenderContext<Any>) {
        (context as? RenderContextImpl)?.apply {
            if (messageInstance.message.id == "static")
                // This leaves only the apply lambda, so static messages simply get no placeholder
                // while invoke still returns normally.
                return@apply
            this.rootView.placeholders.add(InstancePlaceholder(
                messageInstance,
                NativeTransform()
                    .applyTo(
                        NativeRect(
                            NativePoint(
                                messageInstance.transform.tx,
                                messageInstance.transform.ty
                            ),
                            messageInstance.message.size
                        )
                    )
            ))
        }
    }
}
