/*
 * A double-dispatch visitor with one overload per primitive kind and a generic result.
 */
package agi.product.vpc

interface PrimitiveVisitor<out T> {
    fun visit(drawable: Drawable): T
    fun visit(group: Group): T
    fun visit(media: Media): T
    fun visit(primitive: Primitive): T
    fun visit(text: Text): T
}
