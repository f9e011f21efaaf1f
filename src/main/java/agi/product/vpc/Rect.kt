package agi.product.vpc

/**
 * A rectangle is a set of points
 *
 */
interface Rect: Shape {
}
