/*
 * Minimal AmbientAudio that returns its audio as the primitive and dispatches visitors by calling
 * visit(this).
 */
package agi.product.vpc

class AmbientAudioImpl(override val audio: Audio) : AmbientAudio {
    override fun <T> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }

    override val id: String
        get() = TODO("Not yet implemented")
    override val primitive: Primitive
        get() = audio
    override val thumbnail: Image
        get() = TODO("Not yet implemented")

}
