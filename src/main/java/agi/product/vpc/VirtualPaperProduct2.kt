/*
 * Exposes a product as a list of VirtualPaperComponent values.
 */
package agi.product.vpc

interface VirtualPaperProduct2 {
    val components: List<VirtualPaperComponent>
}
