package agi.product.vpc.path

/**
 * A platform path which records the points it is drawn through,
 * so that a signature can be replayed point by point.
 */
class Path : android.graphics.Path() {
    val operations = mutableListOf<PathOperation>()

    override fun moveTo(x: Float, y: Float) {
        super.moveTo(x, y)
        operations.add(PathOperation(floatArrayOf(x, y)))
    }

    override fun lineTo(x: Float, y: Float) {
        super.lineTo(x, y)
        operations.add(PathOperation(floatArrayOf(x, y)))
    }

    class PathOperation(val arguments: FloatArray?)
}
