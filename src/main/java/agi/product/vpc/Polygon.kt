package agi.product.vpc

/**
 * A polygon is a set of points
 *
 */
interface Polygon: Shape {
}
