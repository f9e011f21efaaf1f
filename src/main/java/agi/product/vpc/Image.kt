/*
 * Copyable Media VisualElement that carries an animated flag.
 */
package agi.product.vpc

interface Image: Media, VisualElement, Copyable<Image> {
    val animated:Boolean
}
