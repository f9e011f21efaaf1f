/*
 * Registers a placeholder for a video picker instead of drawing it: for a RenderContextImpl, a
 * rectangle at the instance's translation with the picker's size is added to the root view's
 * placeholders, and other contexts are ignored. Only tx and ty are read from the instance
 * transform.
 */
package agi.product.vpc.view

import agi.product.vpc.NativePoint
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeTransform
import agi.product.vpc.RenderContext
import agi.product.vpc.VideoPickerInstance

internal class PageRenderProcessorVisitClosure10(
    private val videoPickerInstance: VideoPickerInstance
) : (RenderContext<Any>) -> Unit {
    override fun invoke(context: RenderContext<Any>) {
        (context as? RenderContextImpl)?.also { ctx ->
            ctx.rootView.placeholders.add(InstancePlaceholder(
                videoPickerInstance,
                NativeTransform()
                    .applyTo(
                        NativeRect(
                            NativePoint(
                                videoPickerInstance.transform.tx,
                                videoPickerInstance.transform.ty
                            ),
                            videoPickerInstance.videoPicker.size
                        )
                    )
            ))
        }
    }
}
