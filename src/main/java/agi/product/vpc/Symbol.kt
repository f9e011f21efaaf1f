package agi.product.vpc

/**
 * A symbol is a collection of description of a drawing,
 * and specifics needed to render that collection.
 */
interface Symbol : Element {
    /**
     * Identifies the symbol.
     */
    val id: String

    /**
     * Get the primitive used to create or render an instance
     * of this symbol.
     * The result type is not defined, and may include anything
     * needed for rendering.
     */
    val primitive: Primitive

    /**
     * The thumbnail image for this drawable.
     */
    val thumbnail: Image
}
