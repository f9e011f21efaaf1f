/*
 * Renders a signature instance as a still image: a SignatureView draws the paths with the
 * instance's path transform, is laid out at the signature size mapped through that transform's
 * inverse, and is captured to a bitmap. An ImageView shows the bitmap, mapped onto the signature's
 * size by the processor's centre-fill matrix, at the parent's top-left.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderContext
import agi.product.vpc.SignatureInstance

import android.widget.AbsoluteLayout
import android.widget.ImageView

import androidx.core.view.drawToBitmap

internal class PageRenderProcessorVisitClosure6(
    private val signatureInstance: SignatureInstance,
    private val processor: PageRenderProcessor
) : (RenderContext<Any>) -> Unit {

    override fun invoke(context: RenderContext<Any>) {
        (context as? RenderContextImpl)?.apply {
            val view = SignatureView(parent.context)
            view.setPaths(
                ArrayList(signatureInstance.paths), // неглубоко копируем список
                signatureInstance.pathTransform.rawValue
            )

            val paintLayout = AbsoluteLayout.LayoutParams(
                signatureInstance.signature.size.width.toInt(),
                signatureInstance.signature.size.height.toInt(),
                0,
                0
            )

            val signatureSize = signatureInstance.pathTransform.invert()
                .applyTo(signatureInstance.signature.size)

            // The inverse-mapped size replaces the initial signature size, so both the drawing and
            // the image view use it.
            paintLayout.width = signatureSize.width.toInt()
            paintLayout.height = signatureSize.height.toInt()

            // drawToBitmap throws unless the view has been laid out, and the bitmap takes this
            // width and height.
            view.layout(0, 0, paintLayout.width, paintLayout.height)

            val imageView = ImageView(parent.context)
            imageView.setImageBitmap(view.drawToBitmap())
            // Only the MATRIX scale type makes the image view apply imageMatrix.
            imageView.scaleType = ImageView.ScaleType.MATRIX
            imageView.imageMatrix = processor.getCenterFillTransform(
                signatureSize.width,
                signatureSize.height,
                signatureInstance.signature.size.width,
                signatureInstance.signature.size.height
            ).rawValue

            parent.addView(
                imageView,
                paintLayout
            )
        }
    }
}
