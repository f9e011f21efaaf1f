/*
 * Video media holding a url, an optional local url and a size, with element state delegated to a
 * fresh VisualElementImpl. Each accept overload passes this object to the matching visitor.
 */
package agi.product.vpc

class VideoImpl(
    override var url: String, override var width: Float = 0F,
    override var height: Float = 0F
) : Video, VisualElement by VisualElementImpl() {
    override var localUrl: String? = null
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
