/*
 * Draws an Image into a RenderContextImpl by adding an ImageView, sized to the image, to the
 * context's current parent; any other context type or a missing bitmap makes render do nothing.
 */
package agi.product.vpc.view

import agi.product.vpc.Image
import agi.product.vpc.RenderContext

import android.widget.AbsoluteLayout
import android.widget.ImageView

import kotlin.math.max

class RenderImageCommandImpl(
    image: Image
) : AbstractRenderImageCommand(image) {

    override fun render(context: RenderContext<*>) {

        if (context !is RenderContextImpl) return

        val bitmap = bitmap ?: return

        val params = AbsoluteLayout.LayoutParams(
            image.width.toInt(),
            image.height.toInt(),
            0,
            0,
        )
        val view = ImageView(context.rootView.context).apply {
            this.layoutParams = params
            scaleType = ImageView.ScaleType.MATRIX
            setImageBitmap(bitmap)

            val nativeTransform = image.transform
            // When the bitmap's size differs, it is scaled by the larger ratio so it covers the
            // box: a 200x100 image with a 100x100 bitmap scales by 2.
            if (bitmap.width != image.width.toInt() || bitmap.height != image.height.toInt()) {
                val s = max(
                    (image.width.toFloat() / bitmap.width),
                    (image.height.toFloat() / bitmap.height)
                )
                nativeTransform.scale(s, s)
            }
            imageMatrix = nativeTransform.rawValue
        }

        context.parent.addView(view, params)
    }
}
