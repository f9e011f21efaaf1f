/*
 * Envelope component; adds no members beyond VirtualPaperComponent.
 */
package agi.product.vpc

interface VirtualPaperEnvelope : VirtualPaperComponent {
}
