/*
 * The directions PageJoiner uses to place each following page when joining.
 */
package agi.product.vpc

enum class PageOrder {
    LeftToRight,
    TopToBottom,
}
