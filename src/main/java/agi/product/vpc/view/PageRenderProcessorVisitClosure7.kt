/*
 * Records a placeholder for one signature instance on the root page view, which PageView later
 * turns into a clickable view when editable.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeRect
import agi.product.vpc.NativePoint
import agi.product.vpc.NativeTransform
import agi.product.vpc.RenderContext
import agi.product.vpc.SignatureInstance

/**
 * A callback that adds a placeholder for a [SignatureInstance] to the root [PageView] of the
 * render context.
 */
internal class PageRenderProcessorVisitClosure7(
    private val signatureInstance: SignatureInstance,
) : (RenderContext<*>) -> Unit {

    override fun invoke(router: RenderContext<*>) {
        // Only RenderContextImpl exposes a root view, so any other context adds nothing.
        val rootView = if (router is RenderContextImpl) router.rootView else return
        // The rect takes only the instance transform's tx and ty plus the signature size; PageView
        // later maps it into view space with its fitting transform.
        rootView.placeholders.add(
            InstancePlaceholder(
                signatureInstance,
                NativeTransform().applyTo(
                    NativeRect(
                        NativePoint(
                            signatureInstance.transform.tx, signatureInstance.transform.ty
                        ), signatureInstance.signature.size
                    )
                )
            )
        )
    }
}
