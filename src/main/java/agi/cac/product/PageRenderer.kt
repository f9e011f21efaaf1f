/*
 * Declares the drawing target that pages render into. It has draw overloads for drawables, text,
 * paths, image Uris, and the picker, signature and message instances. The instance overloads come
 * in pairs: one takes only the instance and its rectangle. The other also takes the resolved
 * content, such as a drawable and transform, a path with its operations, or text with its line
 * layout.
 */
package agi.cac.product

import agi.product.vpc.path.Path
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri

interface PageRenderer {
    /**
     * These let a caller ask whether this renderer accepts plain text and paths directly.
     */
    fun handlesRawText(): Boolean
    fun handlesRawPaths(): Boolean
    fun draw(drawable: Drawable, transform: Matrix?)
    fun draw(text: String?, font: String?, color: Color?, size: Float, transform: Matrix?)
    fun draw(path: Path?, color: Int, width: Float, transform: Matrix?)
    fun draw(uri: Uri, transform: Matrix?)
    fun drawDynamic(uri: Uri, rect: RectF?, identifier: String)
    fun prepare(rect: RectF)

    fun draw(picker: ImagePickerInstance, rect: RectF)
    fun draw(picker: ImagePickerInstance, rect: RectF, drawable: Drawable?, transform: Matrix)
    fun draw(signature: SignatureInstance, rect: RectF)
    fun draw(
        signature: SignatureInstance,
        rect: RectF,
        path: Path,
        color: Int,
        width: Float,
        transform: Matrix?,
        operations: MutableList<Path.PathOperation>?
    )

    fun draw(message: MessageInstance, rect: RectF)
    fun draw(
        message: MessageInstance,
        rect: RectF,
        text: String?,
        font: String,
        color: Int,
        size: Float,
        transform: Matrix?,
        lineInfo: Array<LineInfo>
    )

    fun finished()
}
