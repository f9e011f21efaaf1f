/*
 * Visitor returning T, with one overload each for instance, library, page, primitive, product and
 * symbol.
 */
package agi.product.vpc

interface ElementVisitor<T> {
    fun visit(instance: Instance): T
    fun visit(library: Library): T
    fun visit(page: Page): T
    fun visit(primitive: Primitive): T
    fun visit(product: Product): T
    fun visit(symbol: Symbol): T
}
