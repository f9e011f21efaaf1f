/*
 * Base for wrappers around an Image: Image members forward to the wrapped image through
 * delegation, and media visitors receive the wrapper itself.
 */
package agi.product.vpc

abstract class ImageDecorator(val image: Image) : MediaDecorator<Image>(image), Image by image {
    override fun <M> accept(visitor: MediaVisitor<M>): M = visitor.visit(this)
}
