/*
 * Internal class with no members or behaviour.
 */
package agi.product.vpc

internal class TransformingDelegate {
}
