/*
 * Holds the position and width of one laid-out line of text, and gives y as top plus baseline. It
 * makes scaled copies of one line or of a whole array. writeObject and readObject write and read
 * the text and then five floats in one fixed order, so any field added to one must be added to the
 * other in the same place.
 */
package agi.cac.product

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class LineInfo @JvmOverloads constructor(var text: String, width: Float = 0f, x: Float = 0f, top: Float = 0f, baseline: Float = 0f, scale: Float = 1f) : Serializable {
    var width = 0f

    var x = 0f

    var top = 0f

    var baseline = 0f

    var scale = 1f
    override fun toString(): String {
        return String.format(
            "Line:\"%s\" X:%f, TOP:%f, BASELINE:%f, Width:%f, Scale:%f",
            text,
            x,
            top,
            baseline,
            width,
            scale
        )
    }

    val y: Float
        get() = top + baseline

    /**
     * Constructor lengths are multiplied by scale when stored. For example, LineInfo("a", 10f, 2f,
     * 0f, 0f, 2f) stores width 20 and x 4, so every stored value is already scaled.
     */
    init {
        this.width = width * scale
        this.x = x * scale
        this.top = top * scale
        this.baseline = baseline * scale
        this.scale = scale
    }

    fun scale(scale: Float): LineInfo {
        // The copy is built with default arguments, so its scale field is 1, while the four
        // lengths are multiplied. For example, width 20 scaled by 0.5 gives 10.
        val line = LineInfo(text)
        line.width = width * scale
        line.x = x * scale
        line.top = top * scale
        line.baseline = baseline * scale
        return line
    }

    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        out.writeUTF(text)
        out.writeFloat(width)
        out.writeFloat(x)
        out.writeFloat(top)
        out.writeFloat(baseline)
        out.writeFloat(scale)
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(`in`: ObjectInputStream) {
        text = `in`.readUTF()
        width = `in`.readFloat()
        x = `in`.readFloat()
        top = `in`.readFloat()
        baseline = `in`.readFloat()
        scale = `in`.readFloat()
    }

    companion object {
        private const val serialVersionUID = 4902920512318090668L
        /**
         * A null input returns null. Otherwise the result has the same length, with every slot
         * filled by a scaled copy.
         */
        fun scale(lineInfo: Array<LineInfo>?, scale: Float): Array<LineInfo?>? {
            var result: Array<LineInfo?>? = null
            if (lineInfo != null) {
                result = arrayOfNulls(lineInfo.size)
                for (i in result.indices) {
                    result[i] = lineInfo[i].scale(scale)
                }
            }
            return result
        }
    }
}
