/*
 * Describes an element's identity, visibility, opacity, size and transform.
 */
package agi.product.vpc

interface VisualElement {
    val identifier: Int
    var hidden: Boolean
    var opacity: Float
    var width: Float
    var height: Float
    var transform: NativeTransform
}
