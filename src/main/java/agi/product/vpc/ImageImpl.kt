/*
 * Concrete image that holds a url, a size, an animation flag and an optional local url. Its
 * visual-element behaviour is delegated to a held VisualElementImpl. Each accept overload passes
 * this image to the matching visitor.
 */
package agi.product.vpc

class ImageImpl(
    override var url: String,
    override var width: Float = 0f,
    override var height: Float = 0f,
    private val visualElementData: VisualElementImpl,
): Image, VisualElement by visualElementData {
    /**
     * Convenience constructor that starts the image with a fresh VisualElementImpl.
     */
    constructor(url:String, width:Float = 0f, height:Float = 0f) : this(url, width, height, VisualElementImpl())

    override var animated: Boolean = false
    override var localUrl: String? = null

    override fun <T> accept(visitor: MediaVisitor<T>): T = visitor.visit(this)
    override fun <T> accept(visitor: PrimitiveVisitor<T>): T = visitor.visit(this)
    override fun <T> accept(visitor: ElementVisitor<T>): T  = visitor.visit(this)
    /**
     * Copies the visual-element data through its own copy(), then carries over animated and
     * localUrl, because the primary constructor does not take them.
     */
    override fun copy(): Image = ImageImpl(url, width, height, visualElementData.copy())
        .apply {
            animated = this@ImageImpl.animated
            localUrl = this@ImageImpl.localUrl
        }
}
