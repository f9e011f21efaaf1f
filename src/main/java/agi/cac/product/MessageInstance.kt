/*
 * Declares what an editable text block provides: text, font, size, color, transform, prompt,
 * anchor and per-line layout, each with its own setter. Properties is a chained builder, and every
 * setter returns the same instance. All values can therefore be set in sequence and applied at
 * once through setProperties.
 */
package agi.cac.product

import android.graphics.Matrix

interface MessageInstance {
    val text: String?
    val font: String?
    val size: Float
    val color: Int
    val transform: Matrix?
    val prompt: String?
    val anchor: String?
    val lineInfo: Array<LineInfo?>?
    val uniqueIdentifier: Int
    fun setProperties(properties: Properties?)
    fun setText(newText: String?)
    fun setFont(newFont: String?)
    fun setColor(newColor: Int)
    fun setSize(newSize: Float)
    fun setTransform(matrix: Matrix?)
    fun setPrompt(prompt: String?)
    fun setAnchor(anchor: String?)
    fun setLineInfo(lineInfo: Array<LineInfo?>?)

    class Properties {
        var text: String? = null
            private set
        var font: String? = null
            private set
        // Size and color start at UNSET (-1), so a reader can tell a value that was never set from
        // one that was set.
        var size = UNSET.toFloat()
            private set
        var color = UNSET
            private set
        var matrix: Matrix? = null
            private set
        var prompt: String? = null
            private set
        var anchor: String? = null
            private set
        // Being lateinit, reading lineInfo before setLineInfo has run throws
        // UninitializedPropertyAccessException. The other fields do not throw; they fall back to
        // null or UNSET.
        private lateinit var mLineInfo: Array<LineInfo?>
        val lineInfo: Array<LineInfo?>
            get() = mLineInfo
        // Starts as true; only an explicit setShouldRender(false) turns rendering off for these
        // properties.
        private var shouldRender = true

        fun setText(text: String?): Properties {
            this.text = text
            return this
        }

        fun setFont(font: String?): Properties {
            this.font = font
            return this
        }

        fun setSize(size: Float): Properties {
            this.size = size
            return this
        }

        fun setColor(color: Int): Properties {
            this.color = color
            return this
        }

        fun setMatrix(matrix: Matrix?): Properties {
            this.matrix = matrix
            return this
        }

        fun setPrompt(prompt: String?): Properties {
            this.prompt = prompt
            return this
        }

        fun setAnchor(anchor: String?): Properties {
            this.anchor = anchor
            return this
        }

        fun setLineInfo(lineInfo: Array<LineInfo?>): Properties {
            this.mLineInfo = lineInfo
            return this
        }

        fun setShouldRender(shouldRender: Boolean): Properties {
            this.shouldRender = shouldRender
            return this
        }

        fun shouldRender(): Boolean {
            return shouldRender
        }

        companion object {
            const val UNSET = -1
        }
    }
}
