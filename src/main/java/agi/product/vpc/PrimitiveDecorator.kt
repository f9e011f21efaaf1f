/*
 * A base for primitive wrappers; element visitors see the decorator as a plain Primitive.
 */
package agi.product.vpc

abstract class PrimitiveDecorator<out T>(val primitive: T)
: Primitive {
    override fun <E> accept(visitor: ElementVisitor<E>): E =
            visitor.visit(this as Primitive)
}
