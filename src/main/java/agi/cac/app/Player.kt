/*
 * Records microphone audio to a 3GP file and plays it back, reporting each state change and
 * progress tick to a single Listener. A MediaRecorder exists only while recording, and a
 * MediaPlayer exists from the start of preparation until it is stopped; stop() tears down
 * whichever is active, checking the recorder first. Player preparation is asynchronous, so callers
 * queue callbacks that run once the player is ready. While either is active, a Timer posts ticks
 * to the UI thread every 20 ms and cancels itself once nothing is playing or recording.
 * didCompleteWithRecording moves the recording from its temporary path to a unique final path
 * before handing that path to the listener.
 */
package agi.cac.app

import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

interface Player {
    fun record()
    fun stop()
    fun play()
    fun pause()


    interface Listener {
        fun onAudioRecordComplete(recordingPath: String?)
        fun onPreRecord()
        fun onRecordingStarted()
        fun onPlayback()
        fun onPrepare()
        fun onPaused()
        fun onStopped()
        fun setProgressMax(progress:Int)
        fun onProgress(progress: Int)
    }

    /**
     * Passing filePath makes that file both the playback source and the recording target, and
     * preparation starts at once; with no path the player starts in the pre-record state and
     * records to a default file.
     */
    class DefaultAudioPlayer @JvmOverloads constructor(
        activity: Activity,
        private val mListener: Listener,
        filePath: String? = null
    ): Player {

        companion object {
            const val TAG = "AudioPlayerFragment"
            private const val DEFAULT_MAX_RECORDING_TIME = 30 * 1000 // ms
            private const val DISPLAY_UPDATE_INTERVAL = 20 // ms
            private const val TIME_DISPLAY_FORMAT = "00:%02d sec"
        }

        private val mActivity: Activity
        /**
         * Limit in milliseconds, passed to setMaxDuration and used as the progress maximum while
         * recording; it must be set before record() to take effect.
         */
        private var mMaxRecordingTime = DEFAULT_MAX_RECORDING_TIME

        // -- Recording & Playback

        private var mRecorder: MediaRecorder? = null
        private var mPlayer: MediaPlayer? = null
        /**
         * Path shared by recording output and playback source; getTemporaryOutputFile fills it in
         * lazily when it is null.
         */
        private var mTemporaryOutputFile: String? = null
        /**
         * Chosen once by getFinalOutputFile and then kept, so every later call returns the same
         * UUID-based path.
         */
        private var mFinalOutputFile: String? = null
        private var mHasMessage = false

        // -- Prepare MediaPlayer

        enum class PrepareStatus {
            NOT_PREPARED,
            PREPARING,
            PREPARED
        }
        /**
         * PREPARED is set only in the OnPreparedListener and is reset to NOT_PREPARED whenever the
         * player is released, so play() prepares again after each stop.
         */
        private var mPrepareStatus: PrepareStatus = PrepareStatus.NOT_PREPARED
        /**
         * Callbacks waiting on the current prepareAsync; null when no preparation is pending, and
         * it may hold null entries, which are skipped.
         */
        private var mListeners: MutableList<MediaPlayer.OnPreparedListener?>? = null

        // -- Ongoing Recording/Playback Progress

        private var mProgressTimer: Timer? = null
        /**
         * Elapsed recording time, estimated by adding the tick interval on each timer tick rather
         * than read from the recorder.
         */
        private var mRecordTime = 0       // ms (for progress display)

        init {
            mTemporaryOutputFile = filePath
            mActivity = activity
            if (filePath == null) {
                mListener.onPreRecord()
            } else {
                // Starts async preparation of the given file with no callback, then reports the
                // stopped state so playback can be offered.
                prepare(null)
                mListener.onStopped()
            }
        }
        fun setMaxRecordingTime(maxRecordingTime: Int) {
            mMaxRecordingTime = maxRecordingTime
        }

        // -- Recording & Playback Control --------------------------------------------------------

        override fun record() {
            if (mRecorder != null) {
                Log.w("Player", "Recording already in progress - input ignored")
                return
            }
            // Playback and recording use the same file, so any player, even a paused one, is
            // released first; its onStopped is sent before onRecordingStarted below.
            if (mPlayer != null) {
                // stop existing playback
                stop()
            }
            mListener.onRecordingStarted()
            Log.i("Player", "Preparing recorder")
            mRecorder = MediaRecorder()

            // These calls will change based on the OutputFormat!
            mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            // MediaRecorder needs this order: audio source, then output format, then output file
            // and encoder, all before prepare().
            mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mRecorder!!.setOutputFile(getTemporaryOutputFile())
            mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            // Limit recording time
            mRecorder!!.setMaxDuration(mMaxRecordingTime)
            // When the limit is hit the recorder stops capturing; calling stop() here releases it
            // and notifies the listener just as a manual stop would.
            mRecorder!!.setOnInfoListener(MediaRecorder.OnInfoListener { mediaRecorder: MediaRecorder?, what: Int, extra: Int ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stop()
                }
            })
            try {
                mRecorder!!.prepare()
            } catch (e: IOException) {
                // The recorder is released and nulled so that a later record() is not refused by
                // the in-progress check.
                Log.e("Player", "prepare() failed")
                mRecorder!!.release()
                mRecorder = null
                mListener.onStopped()
                return
            }

            // Reset before start so the estimate counts from zero; with the 30000 ms default, the
            // bar fills after 1500 ticks of 20 ms.
            mRecordTime = 0

            mListener.setProgressMax(mMaxRecordingTime)
            Log.i("Player", "Starting audio capture")
            mRecorder!!.start()

            // Initialize progress
            startProgressUpdates()
            Log.i("Player", "Audio capture started")
        }

        // Enqueue listeners to be invoked when MediaPlayer is prepared.
        // This allows onPrepared callbacks in any state of MediaPlayer
        // (from non-existent, to preparing, or fully prepared).
        @Suppress("deprecation")
        private fun prepare(listener: MediaPlayer.OnPreparedListener?) {
            // Already prepared: the callback runs at once with the existing player instead of
            // being queued.
            if (mPrepareStatus == PrepareStatus.PREPARED) {
                listener?.onPrepared(mPlayer)
                return
            }
            if (mListeners == null) {
                mListeners = ArrayList()
            }
            mListeners!!.add(listener)
            // While PREPARING the callback is only queued, and the pending prepareAsync will run
            // it.
            if (mPrepareStatus == PrepareStatus.NOT_PREPARED) {
                mPrepareStatus = PrepareStatus.PREPARING // only allow one prepare operation
                mPlayer = MediaPlayer()
                try {
                    mPlayer!!.setDataSource(getTemporaryOutputFile())
                    mPlayer!!.setOnPreparedListener { mediaPlayer: MediaPlayer? ->
                        mPrepareStatus = PrepareStatus.PREPARED
                        Log.i("Player", "MediaPlayer is prepared.")
                        // Runs every queued callback in order, then drops the queue so the next
                        // preparation starts empty.
                        for (l in mListeners!!) {
                            l?.onPrepared(mediaPlayer)
                        }
                        mListeners = null
                    }
                    Log.i("Player", "Preparing MediaPlayer")
                    mPlayer!!.prepareAsync()
                } catch (e: IOException) {
                    // Queued callbacks are discarded without being called, and the status returns
                    // to NOT_PREPARED so a later play() can retry.
                    Log.e("Player", "prepare() failed")
                    mPlayer!!.release()
                    mPlayer = null
                    mListeners = null
                    mPrepareStatus = PrepareStatus.NOT_PREPARED
                }
            }
        }

        /**
         * If neither recorder nor player exists, nothing happens and no onStopped is sent.
         * Progress updates are not cancelled here; the timer cancels itself on its next tick.
         */
        override fun stop() {
            if (mRecorder != null) {
                mHasMessage = true
                stopReleaseRecorder()
                resetProgress()
                mListener.onStopped()
            } else if (mPlayer != null) {
                stopReleasePlayer()
                resetProgress()
                mListener.onStopped()
            }
        }

        override fun play() {
            mListener.onPlayback()
            // In both not-ready states the callback goes through prepare(): NOT_PREPARED starts a
            // preparation, while PREPARING just queues the callback.
            if (mPrepareStatus == PrepareStatus.NOT_PREPARED || mPrepareStatus == PrepareStatus.PREPARING) {
                // Recording must end and the recorder must be released before the player opens the
                // same file.
                if (mPlayer == null && mRecorder != null) {
                    stop() // stop recording
                }
                prepare { onPlaybackPrepared() }
            } else { // already prepared
                // Prepared means the player still exists, for example after pause(), so start()
                // resumes from its current position.
                onPlaybackPrepared()
            }
        }

        private fun onPlaybackPrepared() {
            // Completion goes through stop(), which releases the player and resets the status, so
            // the next play() prepares from scratch.
            mPlayer!!.setOnCompletionListener { playerStopped ->
                // play to completion
                stop()
            }
            Log.i("Player", "Starting playback")
            mPlayer!!.start()
            mListener.setProgressMax(mPlayer!!.duration)
            // Restarts the timer, which cancelled itself after a pause because the player was no
            // longer playing.
            startProgressUpdates()
        }

        override fun pause() {
            if (mPlayer != null) {
                // Pausing a player that is not playing does nothing and sends no callback; the
                // player stays prepared for play().
                if (mPlayer!!.isPlaying) {
                    mListener.onPaused()
                    Log.i("Player", "Pausing audio player")
                    mPlayer!!.pause()
                }
            }
        }

        private fun stopReleaseRecorder() {
            if (mRecorder == null) {
                Log.w("Player", "Recorder has already been released")
                return
            }
            Log.i("Player", "Stopping audio capture")
            mRecorder!!.stop()
            Log.i("Player", "Releasing recorder")
            mRecorder!!.release()
            mRecorder = null
        }

        private fun stopReleasePlayer() {
            if (mPlayer == null) {
                Log.w("Player", "Player has already been released")
                return
            }
            Log.i("Player", "Stopping audio playback")
            // The status is reset before teardown so the next play() creates and prepares a new
            // player.
            mPrepareStatus = PrepareStatus.NOT_PREPARED
            mPlayer!!.stop()
            Log.i("Player", "Releasing player")
            mPlayer!!.release()
            mPlayer = null
        }

        private fun startProgressUpdates() {
            if (mProgressTimer == null) {
                mProgressTimer = Timer()
                // Ticks start immediately and repeat every 20 ms on the Timer's own background
                // thread.
                mProgressTimer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // Posted to the UI thread so that listener callbacks and reads of the
                        // player and recorder fields happen there.
                        mActivity.runOnUiThread {
                            val player = mPlayer
                            if (player != null && player.isPlaying) { // check both because of cut-off edge cases
                                // playback
                                val position = player.currentPosition
                                mListener.onProgress(position)
                            } else if (mRecorder != null) {
                                // recording
                                mRecordTime += DISPLAY_UPDATE_INTERVAL
                                // For example, 50 ticks report 1000 ms, however long those ticks
                                // actually took.
                                mListener.onProgress(mRecordTime)
                            } else {
                                // Reached when nothing is playing or recording, as after a pause
                                // or stop; a later startProgressUpdates then creates a fresh
                                // timer.
                                stopProgressUpdates()
                            }
                        }
                    }
                }, 0, DISPLAY_UPDATE_INTERVAL.toLong())
            } else {
                // Only one timer runs at a time, so a second call never doubles the tick rate.
                Log.w("Player", "Progress updates are already being received ... ignoring subsequent calls to startProgressUpdates")
            }
        }

        private fun stopProgressUpdates() {
            if (mProgressTimer != null) {
                Log.i("Player", "Stopping progress updates")
                mProgressTimer!!.cancel()
                mProgressTimer = null
            }
        }

        private fun resetProgress() {
            // A zero position returns the display to the start after a stop.
            mListener.onProgress(0)
        }


        // -- Recording File Management -----------------------------------------------------------

        protected fun didCompleteWithRecording() {
            // The move comes first so the path given to the listener already holds the recording.
            copyRecordingToTemporaryRecording()
            mListener.onAudioRecordComplete(getFinalOutputFile())
        }


        // -- File Management ---------------------------------------------------------------------

        private fun getTemporaryOutputFile(): String? {
            if (mTemporaryOutputFile == null) {
                // The name is fixed, so each new recording overwrites the previous temporary file.
                val dir = mActivity.getExternalFilesDir(null)!!
                mTemporaryOutputFile = dir.absolutePath + "/audiorecordtest.3gp"
            }
            return mTemporaryOutputFile
        }

        private fun setTemporaryOutputFile(outputFile: String?) {
            mTemporaryOutputFile = outputFile
        }

        protected fun getFinalOutputFile(): String {
            if (mFinalOutputFile == null) {
                val dir = mActivity.getExternalFilesDir(null)!!
                mFinalOutputFile = dir.absolutePath + "/" + uniqueName()
            }
            return mFinalOutputFile!!
        }

        private fun uniqueName(): String {
            return UUID.randomUUID().toString() + ".3gp"
        }

        /**
         * Moves the temporary recording to the final output file.
         */
        protected fun copyRecordingToTemporaryRecording() {
            // If the rename succeeds, the temporary path stays empty until the next record()
            // writes it again.
            val temporaryFile = File(getTemporaryOutputFile())
            val finalFile = File(getFinalOutputFile())
            temporaryFile.renameTo(finalFile)
        }

    }
}
