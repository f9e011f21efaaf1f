/*
 * Renders an image clipped to a fixed box. A FrameLayout sized to clipSize at (0, 0) clips an
 * ImageView drawn through a matrix, and the wrapper is appended to the context's parent. A context
 * other than RenderContextImpl, or a missing bitmap, ends the call without drawing.
 */
package agi.product.vpc.view

import agi.product.vpc.Image
import agi.product.vpc.NativeSize
import agi.product.vpc.RenderContext

import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.ImageView

import kotlin.math.max

class RenderClippedImageCommand(
    image: Image,
    private val clipSize: NativeSize,
    val identifier: Int
) : AbstractRenderImageCommand(image) {

    override fun render(context: RenderContext<*>) {
        if (context !is RenderContextImpl) return
        val bitmap = bitmap ?: return

        val wrapper = FrameLayout(context.rootView.context)
        wrapper.clipChildren = true
        wrapper.clipToPadding = true
        wrapper.layoutParams = AbsoluteLayout.LayoutParams(
            clipSize.width.toInt(),
            clipSize.height.toInt(),
            0,
            0,
        )

        val imageView = ImageView(context.rootView.context)
        imageView.tag = identifier
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.setImageBitmap(bitmap)

        val transform = image.transform
        // When the bitmap size differs from the image's declared size, the larger ratio is applied
        // uniformly so the bitmap covers the box. For example, a 100x50 image from a 50x50 bitmap
        // gives max(2, 1) = 2.
        if ((bitmap.width != image.width.toInt()) || bitmap.height != image.height.toInt()) {
            val scale = max(
                image.width / bitmap.width,
                image.height / bitmap.height
            ).toFloat()
            transform.scale(scale, scale)
        }
        imageView.imageMatrix = transform.rawValue

        wrapper.addView(imageView)
        context.parent.addView(wrapper)
    }
}
