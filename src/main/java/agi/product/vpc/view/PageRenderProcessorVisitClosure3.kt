/*
 * Records where an image picker sits rather than drawing it: for a RenderContextImpl, the root
 * view gains a placeholder whose rectangle starts at the instance's tx and ty and has the picker's
 * size. Any other context type adds nothing.
 */
package agi.product.vpc.view

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.NativePoint
import agi.product.vpc.NativeRect
import agi.product.vpc.NativeTransform
import agi.product.vpc.RenderContext

internal class PageRenderProcessorVisitClosure3(
    private val imagePickerInstance: ImagePickerInstance
) : (RenderContext<Any>) -> Unit {
    override fun invoke(context: RenderContext<Any>) {
        (context as? RenderContextImpl)?.also { ctx ->
            ctx.rootView.placeholders.add(InstancePlaceholder(
                imagePickerInstance,
                NativeTransform()
                    .applyTo(
                        NativeRect(
                            NativePoint(
                                imagePickerInstance.transform.tx,
                                imagePickerInstance.transform.ty
                            ),
                            imagePickerInstance.imagePicker.size
                        )
                    )
            ))
        }
    }
}
