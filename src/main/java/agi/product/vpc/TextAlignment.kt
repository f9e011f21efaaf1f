/*
 * The alignment choices for TextStyle: Default, plus start, middle and end.
 */
package agi.product.vpc

enum class TextAlignment {
    Default,
    Start,
    Middle,
    End,
}
