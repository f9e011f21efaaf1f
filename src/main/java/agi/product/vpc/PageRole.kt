/*
 * The roles a page can take: main, editor or customization.
 */
package agi.product.vpc

enum class PageRole {
    Main,
    Editor,
    Customization,
}
