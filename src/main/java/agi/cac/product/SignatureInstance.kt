/*
 * Declares a signature slot that holds wrapped paths together with a path transform and an image
 * transform. Paths are added with a width and an optional color, and removeAllPaths clears them.
 */
package agi.cac.product

import agi.product.vpc.path.Path
import agi.product.vpc.path.PathWrapper
import android.graphics.Matrix

interface SignatureInstance {
    val pathTransform: Matrix?
    val imageTransform: Matrix?
    val paths: List<PathWrapper?>?
    fun getUniqueIdentifier(): Int
    fun setPathTransform(transform: Matrix?)
    fun setImageTransform(matrix: Matrix?)
    fun addPath(path: Path?, width: Float, transform: Matrix?)
    fun addPath(path: Path?, color: Int, width: Float, transform: Matrix?)
    fun removeAllPaths()
}
