/*
 * Three fixed page identifiers for a card: FOC, IOC and BOC.
 */
package agi.product.vpc

enum class CardPageIndex {
    FOC,
    IOC,
    BOC
}
