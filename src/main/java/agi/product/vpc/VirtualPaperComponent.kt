/*
 * Empty interface shared by the card and envelope component types.
 */
package agi.product.vpc

interface VirtualPaperComponent {
}
