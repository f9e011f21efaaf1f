/*
 * Primitive with a mutable DrawableStyle that dispatches to a DrawableVisitor.
 */
package agi.product.vpc

interface Drawable : Primitive {
    fun <T> accept(visitor: DrawableVisitor<T>): T
    var style: DrawableStyle
}
