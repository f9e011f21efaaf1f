/*
 * Empty class with no members, state or behaviour of its own.
 */
package agi.product.vpc

class AffineTransformable {}
