/*
 * Wraps a media object and forwards both URL properties to it, reads and writes alike. Primitive
 * visitors receive the decorator itself, not the wrapped media.
 */
package agi.product.vpc

abstract class MediaDecorator<out T : Media>(val media: T) :
    PrimitiveDecorator<T>(media),
    Media {
    override var url: String
        get() = media.url
        set(value) {
            media.url = value
        }

    override var localUrl: String?
        get() = media.localUrl
        set(value) {
            media.localUrl = value
        }

    override fun <P> accept(visitor: PrimitiveVisitor<P>): P {
        return visitor.visit(this)
    }
}
