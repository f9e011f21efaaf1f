/*
 * Primitive VisualElement holding a child list that has add and remove operations.
 */
package agi.product.vpc

interface Group : Primitive, VisualElement {
    fun add(child: Primitive)
    val children: List<Primitive>
    fun remove(child: Primitive)
}
