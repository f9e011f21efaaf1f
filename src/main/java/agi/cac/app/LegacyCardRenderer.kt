package agi.cac.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Movie
import android.opengl.GLSurfaceView
import android.opengl.GLU
import android.os.SystemClock
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.tan

/**
 * Draws a folded [Card] with OpenGL ES 1.0: the back panel turns by the card angle around the spine,
 * the cover by the cover angle on top of it. [width] x [height] is the area (in card units) the view shows
 * at the camera distance [depth]; an animated [movie] plays on the front of the card.
 */
class LegacyCardRenderer(
    private val card: Card,
    private val width: Float,
    private val height: Float,
    private val depth: Float,
    val observer: CardObserver? = null,
    private val movie: Movie? = null,
) : GLSurfaceView.Renderer {
    private var aspect = 1f
    private var frame: Bitmap? = null
    private val start = SystemClock.uptimeMillis()

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig?) {
        gl.glClearColor(0f, 0f, 0f, 0f)
        gl.glEnable(GL10.GL_DEPTH_TEST)
        gl.glEnable(GL10.GL_CULL_FACE)
        gl.glEnable(GL10.GL_BLEND)
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA)
    }

    override fun onSurfaceChanged(gl: GL10, w: Int, h: Int) {
        gl.glViewport(0, 0, w, h)
        aspect = w.toFloat() / h.coerceAtLeast(1)
        gl.glMatrixMode(GL10.GL_PROJECTION)
        gl.glLoadIdentity()
        GLU.gluPerspective(gl, FIELD_OF_VIEW, aspect, 0.1f, 100f)
        gl.glMatrixMode(GL10.GL_MODELVIEW)
    }

    override fun onDrawFrame(gl: GL10) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)
        val pages = card.pages
        val pageWidth = pages.firstOrNull()?.width?.toFloat() ?: return
        movie?.let { showMovieFrame(it, pages[0] ?: return@let) }

        val visibleHeight = 2f * -depth * tan(Math.toRadians(FIELD_OF_VIEW / 2.0)).toFloat()
        val scale = min(visibleHeight / height, visibleHeight * aspect / width)
        gl.glLoadIdentity()
        gl.glTranslatef(0f, 0f, depth)
        gl.glScalef(scale, scale, scale)
        // The spine moves from the left edge (closed) through the middle (open) to the right edge (turned over)
        gl.glTranslatef(-pageWidth / 2f * cos(Math.toRadians(card.cardAngle.toDouble())).toFloat(), 0f, 0f)
        gl.glRotatef(-card.cardAngle, 0f, 1f, 0f)
        card.drawPage3(gl)
        drawBackFace(gl, pageWidth) { card.drawPage4(gl) }
        gl.glTranslatef(0f, 0f, 1f)
        gl.glRotatef(-card.coverAngle, 0f, 1f, 0f)
        card.drawPage1(gl)
        drawBackFace(gl, pageWidth) { card.drawPage2(gl) }
    }

    private fun drawBackFace(gl: GL10, pageWidth: Float, draw: () -> Unit) {
        gl.glPushMatrix()
        gl.glTranslatef(pageWidth, 0f, 0f)
        gl.glRotatef(180f, 0f, 1f, 0f)
        draw()
        gl.glPopMatrix()
    }

    private fun showMovieFrame(movie: Movie, page: Plane) {
        val bitmap = frame ?: Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888)
            .also { frame = it }
        bitmap.eraseColor(0)
        movie.setTime(((SystemClock.uptimeMillis() - start) % movie.duration().coerceAtLeast(1)).toInt())
        movie.draw(Canvas(bitmap), 0f, 0f)
        page.loadBitmap(bitmap)
    }

    companion object {
        private const val FIELD_OF_VIEW = 45f
    }
}
