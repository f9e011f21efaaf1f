package agi.product.vpc.path

import android.graphics.Color

/**
 * A drawn path with the stroke width and colour it was drawn with.
 */
class PathWrapper(val path: Path, var width: Float, var color: Int = Color.BLACK) {
    val pathOperations: List<Path.PathOperation>
        get() = path.operations

    companion object {
        fun create(path: Path, width: Float) = PathWrapper(path, width)
    }
}
