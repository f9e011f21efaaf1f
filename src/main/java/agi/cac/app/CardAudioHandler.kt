/*
 * Plays one temporary audio file through a MediaPlayer that the init block configures for media
 * playback without looping. initialize loads and prepares the file and must come before play.
 * After that, play, pause, resume, mute and stop coordinate through the isPaused and isMuted
 * flags. cleanUp releases the player and deletes the file, so the object cannot play again
 * afterwards.
 */
package agi.cac.app

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class CardAudioHandler(protected var mTemporaryAudioFile: File) : Player {
    protected var mMediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * A no-op default lets callbacks fire without null checks until setAudioListener replaces it.
     */
    private var mAudioListener: Player.Listener = NullListener()
    var isMuted = false
        private set
    private var isPaused = false

    fun initialize() {
        // The reset lets initialize run again on the same player. On IOException the error is only
        // logged and the player stays unprepared.
        mMediaPlayer.reset()
        try {
            val fileInputStream = FileInputStream(mTemporaryAudioFile)
            mMediaPlayer.setDataSource(fileInputStream.fd)
            mMediaPlayer.prepare()
        } catch (e: IOException) {
            Log.e("CardAudioHandler", "Unable to load audio file: " + e.message + " " + e)
        }
    }

    fun setAudioListener(audioListener: Player.Listener) {
        mAudioListener = audioListener
    }

    fun cleanUp() {
        mMediaPlayer.release()
        mTemporaryAudioFile.delete()
    }

    override fun play() {
        try {
            // Every play restarts from the beginning. When muted it starts and then pauses at
            // once, so isPaused is set and unmute resumes from there.
            mMediaPlayer.seekTo(0)
            mMediaPlayer.start()
            mAudioListener.onPlayback()
            if (isMuted) {
                pause()
            }
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Unable to load audio due to exception: " + e.message, e)
        }
    }

    override fun stop() {
        if (mMediaPlayer.isPlaying) {
            try {
                mMediaPlayer.stop()
                // Preparing again right after stopping lets a later play start without calling
                // initialize.
                mMediaPlayer.prepare()
                mAudioListener.onStopped()
            } catch (e: Exception) {
                Log.e(javaClass.simpleName, "Unable to stop audio due to exception: " + e.message, e)
            }

        }
        // Cleared even when nothing was playing, so a paused track cannot be resumed after stop.
        isPaused = false
    }

    override fun record() {

    }

    override fun pause() {
        // Pausing an idle player does nothing and leaves isPaused false, so resume will not start
        // it.
        if (mMediaPlayer.isPlaying) {
            isPaused = true
            mMediaPlayer.pause()
        }
    }

    fun resume() {
        if (!mMediaPlayer.isPlaying && isPaused) {
            mMediaPlayer.start()
            isPaused = false
        }
    }

    fun mute() {
        isMuted = true
        pause()
    }

    fun unmute() {
        isMuted = false
        resume()
    }

    init {
        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        mMediaPlayer.setAudioAttributes(audioAttributes)
        mMediaPlayer.isLooping = false
        mMediaPlayer.setVolume(100f, 100f)
    }

    private inner class NullListener : Player.Listener {
        override fun onProgress(milliseconds: Int) {}

        override fun onRecordingStarted() {}

        override fun onPaused() {}

        override fun onPlayback() {}

        override fun onStopped() {}

        override fun onAudioRecordComplete(file: String?) {}

        override fun onPreRecord() {}

        override fun onPrepare() {}

        override fun setProgressMax(milliseconds: Int) {}
    }
}
