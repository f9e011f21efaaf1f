/*
 * Draws one card page as a textured quad with OpenGL ES 1.x: loadBitmap only stores a pending
 * bitmap, and draw uploads it into a texture on its next call, then draws the quad from buffers
 * built at construction.
 */
package agi.cac.app

import android.graphics.Bitmap
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.opengles.GL10

/**
 * One page of the card: a textured quad hinged on its left edge (x = 0), centred vertically.
 */
class Plane(val width: Int, val height: Int) {
    /**
     * Strip order is bottom-left, bottom-right, top-left, top-right; width 300 and height 400 span
     * y -200 to 200.
     */
    private val vertices = buffer(0f, -height / 2f, width.toFloat(), -height / 2f, 0f, height / 2f, width.toFloat(), height / 2f)
    /**
     * v is 1 at the bottom because bitmap row 0 is its top row.
     */
    private val texCoords = buffer(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
    private var bitmap: Bitmap? = null
    private var textureId = 0

    /** The bitmap is uploaded as the page's texture on the next draw (on the GL thread). */
    fun loadBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    fun draw(gl: GL10) {
        bitmap?.let {
            if (textureId == 0) {
                val ids = IntArray(1)
                gl.glGenTextures(1, ids, 0)
                textureId = ids[0]
            }
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId)
            // Linear, not mipmapped: only level 0 is uploaded, and the default minifying filter
            // needs mipmaps.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR.toFloat())
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR.toFloat())
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, it, 0)
            // Cleared so each bitmap is uploaded once; the texture name is kept and reused for
            // later bitmaps.
            bitmap = null
        }
        gl.glEnable(GL10.GL_TEXTURE_2D)
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId)
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY)
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY)
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices)
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords)
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4)
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY)
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY)
        gl.glDisable(GL10.GL_TEXTURE_2D)
    }

    private fun buffer(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
