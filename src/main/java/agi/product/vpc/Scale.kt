/*
 * Immutable per-axis scale factors; the default of 1 leaves sizes unchanged.
 */
package agi.product.vpc

data class Scale(val sx:Float = 1f, val sy:Float = 1f)
