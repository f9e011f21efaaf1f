package agi.product.vpc

/**
 * A path which has no inherent shape.
 * It starts at one point, and can traverse any number of
 * segments.
 *
 */
interface Path: Drawable
