/*
 * Lists seven layer values in declaration order, from Unknown to Viewer.
 */
package agi.product.vpc

enum class Layer {
    Unknown,
    Ambiance,
    Wastelands,
    Background,
    Default,
    Foreground,
    Viewer;
}
