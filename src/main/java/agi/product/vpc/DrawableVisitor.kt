/*
 * Visitor over drawable kinds, with one overload each for Path, Shape and Text.
 */
package agi.product.vpc

interface DrawableVisitor<T> {
    fun visit(path: Path): T
    fun visit(shape: Shape): T
    fun visit(text: Text): T
}
