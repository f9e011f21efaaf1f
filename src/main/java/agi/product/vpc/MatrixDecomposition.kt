/*
 * Holds the scale, rotation and translation parts produced by decompose.
 */
package agi.product.vpc

class MatrixDecomposition(
    val scale: Scale,
    val rotation: Rotation,
    val translation: Translation,
)
