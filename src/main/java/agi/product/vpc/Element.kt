/*
 * Root element type that supports double dispatch through an ElementVisitor.
 */
package agi.product.vpc

interface Element {
    fun <T> accept(visitor: ElementVisitor<T>): T
}
