/*
 * Visitor that rebuilds primitives under one fixed transform. Images become TransformedImage
 * wrappers. Groups, drawables, text, other media and any other primitive are returned unchanged.
 * The transformed instance wrappers apply it through Primitive.accept.
 */
package agi.product.vpc

import agi.product.vpc.view.renderLog

class TransformedPrimitiveFactory(val transform: NativeTransform) :

    PrimitiveVisitor<Primitive> {

    override fun visit(group: Group): Primitive = group
    override fun visit(drawable: Drawable): Primitive = drawable
    override fun visit(media: Media): Primitive {
        renderLog("visitMedia (transform = $transform)")
        // Only Image is matched, so a Video or other media falls through to the unchanged return.
        when (media) {
            is Image -> {
                val new = TransformedImage(media, transform)
                renderLog("RenderContext: Created transformed image: ${new.image.width}x${new.image.height} -> ${new.width}x${new.height}")
                return new
            }
        }
        return media
    }

    override fun visit(text: Text): Primitive {
        return text
    }

    override fun visit(primitive: Primitive) = primitive
}
