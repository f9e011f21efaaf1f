/*
 * Models a four-page card drawn with OpenGL: a cover angle clamped to 0–90 and a card angle
 * clamped to 0–180 decide the pose, and the cover crossing 30 degrees fires the open and close
 * hooks. processTextures has to run before any drawPageN call, since it builds the lateinit pages
 * array from bitmaps taken out of the caller's map. Each animateTo call schedules a task on the
 * one shared Timer. Every 10 ms the task moves the angles one degree toward a target and cancels
 * itself once both angles match it exactly.
 */
package agi.cac.app

import agi.product.vpc.Image
import agi.product.vpc.androidContext
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import java.util.Timer
import java.util.TimerTask
import javax.microedition.khronos.opengles.GL10
import kotlin.math.floor

open class Card(private val mWidth: Int, private val mHeight: Int) {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    lateinit var pages: Array<Plane?>; private set
    var coverAngle = 0f; private set
    var cardAngle = 0f; private set
    private var mIsOpen = false
    var cardAudioHandler: CardAudioHandler? = null

    var startTime = 0L

    private val timer = Timer()

    /**
     * Clamps to 0–90, then checks the open/close threshold, so each hook fires once per crossing.
     * For example, 25 to 35 calls onCardOpen, and 35 to 20 then calls onCardClose.
     */
    fun rotateCover(angle: Float) {
        when {
            angle >= MAX_COVER_ANGLE -> coverAngle = MAX_COVER_ANGLE
            angle <= MIN_COVER_ANGLE -> coverAngle = MIN_COVER_ANGLE
            else -> coverAngle = angle
        }
        if (coverAngle >= CARD_OPEN_ANGLE && !mIsOpen) {
            onCardOpen()
            mIsOpen = true
        } else if (coverAngle <= CARD_OPEN_ANGLE && mIsOpen) {
            onCardClose()
            mIsOpen = false
        }
    }

    fun start() {
    }

    open fun stop() {
    }

    fun restart() {
        stop()
        start()
    }

    /**
     * Clamps only and fires no hooks. Values below 0 become 0 and values above 180 become 180.
     */
    fun rotateCard(angle: Float) {
        var newAngle = angle
        if (angle >= MAX_CARD_ANGLE) {
            newAngle = MAX_CARD_ANGLE
        } else if (angle <= MIN_CARD_ANGLE) {
            newAngle = MIN_CARD_ANGLE
        }

        cardAngle = newAngle
    }

    /**
     * Moves the card forward and the cover back by the same amount. With card 10, cover 50 and
     * angle 5, the result is card 15, cover 45, still subject to both clamps.
     */
    fun rotateBack(angle: Float) {
        rotateCard(cardAngle + angle)
        rotateCover(coverAngle - angle)
    }

    /**
     * Each call adds a new periodic task and leaves earlier ones running. A task stops only when
     * its own target is reached.
     */
    fun animateToPage1() {
        timer.schedule(AnimateToPage1Task(), 0, DELAY)
    }

    fun animateToPage2() {
        timer.schedule(AnimateToPage2Task(), 0, DELAY)
    }

    fun animateToPage3() {
        timer.schedule(AnimateToPage3Task(), 0, DELAY)
    }

    fun animateToPage4() {
        timer.schedule(AnimateToPage4Task(), 0, DELAY)
    }

    fun animateClosed(observer: CardObserver) {
        timer.schedule(AnimateClosedTask(observer), 0, DELAY)
    }

    /**
     * Once the Timer is cancelled it rejects further schedule calls, so no animation can start
     * after destroy.
     */
    fun destroy() {
        val localCardAudioHandler = cardAudioHandler
        localCardAudioHandler?.cleanUp()
        timer.cancel()
    }

    /**
     * Consumed keys are removed from the caller's map, so only unused textures stay in it. The
     * callback reports false if any of the four pages is still null.
     */
    @Throws(NullPointerException::class)
    fun processTextures(textures: MutableMap<String, Bitmap?>,
                        callback: ProcessTexturesCallback) {
        pages = arrayOfNulls(NUMBER_OF_PAGES)

        if (textures["foc-glitter-base"] != null) {
            val base = textures.remove("foc-glitter-base")
            val highlight = textures.remove("foc-glitter-highlight")
            val shimmer = textures.remove("foc-glitter-shimmer")
        } else {
            pages[0] = createPage(textures.remove("foc"))
        }


        pages[1] = createPage(textures.remove("ioc-left"))
        pages[2] = createPage(textures.remove("ioc-right"))
        pages[3] = createPage(textures.remove("boc"))

        pages.forEach {
            if (it == null) {
                callback.onCompletion(false)
                return
            }
        }

        callback.onCompletion(true)
    }

    /**
     * A missing bitmap gives a null page, which processTextures then reports as failure.
     */
    private fun createPage(bitmap: Bitmap?): Plane? {
        if (bitmap == null) {
            return null
        }

        val plane = Plane(mWidth, mHeight)
        plane.loadBitmap(bitmap)
        return plane
    }

    protected open fun onCardOpen() {}

    protected open fun onCardClose() {}

    fun drawPage1(gl: GL10?) {
        pages[0]!!.draw(gl!!)
    }

    fun drawPage2(gl: GL10?) {
        pages[1]!!.draw(gl!!)
    }

    fun drawPage3(gl: GL10?) {
        pages[2]!!.draw(gl!!)
    }

    fun drawPage4(gl: GL10?) {
        pages[3]!!.draw(gl!!)
    }

    interface ProcessTexturesCallback {
        fun onCompletion(success: Boolean)
    }

    /**
     * Cover toward 0, card toward 180. The exact equality test works because the clamps land the
     * angles exactly on the bounds.
     */
    private inner class AnimateToPage4Task : TimerTask() {
        override fun run() {
            rotateCover(coverAngle - 1)
            rotateCard(cardAngle + 1)
            if (coverAngle == 0f && cardAngle == MAX_CARD_ANGLE) {
                cancel()
            }
        }
    }

    private inner class AnimateToPage1Task : TimerTask() {
        override fun run() {
            rotateCover(coverAngle - 1)
            rotateCard(cardAngle - 1)

            if (coverAngle == 0f && cardAngle == 0f) {
                cancel()
            }
        }
    }

    /**
     * The Handler is built when the task is built, so each step runs on the looper of the thread
     * that called animateToPage3 rather than on the Timer thread.
     */
    private inner class AnimateToPage3Task : TimerTask() {
        val handler = Handler()
        override fun run() {
            handler.post {
                rotateCover(coverAngle + 1)
                rotateCard(cardAngle - 1)
                if (coverAngle == MAX_COVER_ANGLE && cardAngle == 0f) {
                    cancel()
                }

            }
        }
    }

    /**
     * Cover rises to 90 while the card steps toward 90 from either side. floor allows fractional
     * card angles left by rotateBack, such as 90.4, and the card is then snapped to exactly 90
     * before cancelling.
     */
    private inner class AnimateToPage2Task : TimerTask() {
        val handler = Handler()
        override fun run() {
            handler.post {
                rotateCover(coverAngle + 1)
                if (cardAngle < 90f) {
                    rotateCard(cardAngle + 1)
                } else {
                    rotateCard(cardAngle - 1)
                }
                if (coverAngle == 90f && floor(cardAngle.toDouble()) == 90.0) {
                    rotateCard(90f)
                    cancel()
                }
            }
        }
    }

    private inner class AnimateClosedTask(var mObserver: CardObserver) : TimerTask() {
        override fun run() {
            rotateCover(coverAngle - 1)
            rotateCard(cardAngle - 1)
            if (coverAngle == 0f && cardAngle == 0f) {
                mObserver.onFinishedClosing()
                cancel()
            }
        }
    }

    /**
     * Points the retriever at the image URL and records the start time in wall-clock milliseconds.
     */
    fun startAnimation(image: Image) {
        mediaMetadataRetriever.setDataSource(androidContext,
                Uri.parse(image.url))
        startTime = System.currentTimeMillis()
    }

    companion object {
        /* Cover angle from which the card counts as open */
        private const val CARD_OPEN_ANGLE = 30f

        const val MIN_COVER_ANGLE = 0f

        const val MAX_COVER_ANGLE = 90f

        const val MIN_CARD_ANGLE = 0f

        const val MAX_CARD_ANGLE = 180f
        /**
         * Period between animation steps in ms, so a 90-degree sweep takes at least about 0.9 s.
         */
        private const val DELAY = 10L

        /* FOC + 2 IOCs + BOC */
        private const val NUMBER_OF_PAGES = 4
    }
}
