package agi.product.vpc

/**
 * A range of drawable elements.
 * These will not necessarily be grouped and may be treated
 * as a drawable collection by the assembler.
 */
interface Primitive : Element {
    /**
     * Visitor entry point; the result type is whatever the visitor produces.
     */
    fun <T> accept(visitor: PrimitiveVisitor<T>): T
}
