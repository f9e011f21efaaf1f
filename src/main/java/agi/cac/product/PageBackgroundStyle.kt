/*
 * Lists the page background variants: a default one and a left-hand and right-hand one.
 */
package agi.cac.product

enum class PageBackgroundStyle {
    DEFAULT,
    LEFT,
    RIGHT
}
