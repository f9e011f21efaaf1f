/*
 * Audio with a mutable url, an optional local url and an optional MIME type; each accept overload
 * passes this object to the matching visitor type.
 */
package agi.product.vpc

class AudioImpl(override var url: String,
                override var localUrl: String? = null,
                override val mimeType: String? = null) : Audio {
    override fun <T> accept(visitor: MediaVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun <T> accept(visitor: PrimitiveVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun <T> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }
}
