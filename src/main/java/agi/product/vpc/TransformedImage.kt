/*
 * Wraps an image so that its width and height read as the wrapped image's size times the
 * transform's scale. Setting either one divides by that scale before storing it on the wrapped
 * image.
 */
package agi.product.vpc

class TransformedImage(image: Image, transform: NativeTransform):
ImageDecorator(image), Image{

    private val transformData: AffineTransformDelegate = AffineTransformDelegate(transform)
    private val ownTransform: NativeTransform = transform

    /**
     * Copies both the wrapped image and the transform, so the copy shares neither.
     */
    override fun copy(): Image {
        return TransformedImage(image.copy(), ownTransform.copy())
    }

    override var width: Float
        get() = image.width * transformData.scale
        set(value) {
            // With a scale of 2, setting the width to 100 stores 50, and reading it back gives
            // 100.
            image.width = value / transformData.scale
        }
    override var height: Float
        get() = image.height * transformData.scale
        set(value) {
            image.height = value / transformData.scale
        }
}
