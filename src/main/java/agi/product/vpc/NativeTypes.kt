/*
 * Extension that splits a transform into scale, rotation and translation. It takes one scale from
 * the first nonzero column and the other from the determinant.
 */
package agi.product.vpc

import kotlin.math.atan2
import kotlin.math.sqrt

fun NativeTransform.decompose(): MatrixDecomposition {
    val determinant = a * d - b * c

    var scaleX = 0F
    var scaleY = 0F
    var rotation = 0F
    // With a=d=2 and b=c=0, scaleX is 2, scaleY is 4/2=2 and rotation is atan2(0,2)=0; a negative
    // determinant makes scaleY negative.
    if (a != 0F || c != 0F) {
        scaleX = sqrt((a * a) + (c * c))
        scaleY = determinant / scaleX
        rotation = atan2(-c, a)
    } else if (b != 0F || d != 0F) {
        scaleY = sqrt((b * b) + (d * d))
        scaleX = determinant / scaleY
    }

    return MatrixDecomposition(
        scale = Scale(scaleX, scaleY),
        rotation = Rotation(rotation),
        translation = Translation(tx, ty),
    )
}
