/*
 * Runs a video preview of a SmashUp inside a fragment, using ExoPlayer with a DefaultTrackSelector
 * that is built when the controller is constructed and released when the fragment's view lifecycle
 * is destroyed. initialize must be called before play. It wires the player-state listener and the
 * click handlers, and either loads the SmashUp on the IO dispatcher or uses a supplied playlist
 * info, then enables the play button. play prepares an HLS source, merged with a WebVTT caption
 * source when a caption URL exists. STATE_READY then starts playback and shows overlay buttons
 * that fade after a delay, while STATE_ENDED or stop resets the views. The caption on/off choice
 * persists in default shared preferences and is applied by disabling or enabling the text
 * renderer.
 */
package com.renlavan.controller

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaItem.SubtitleConfiguration
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.renlavan.lib.R
import com.renlavan.model.Customization
import com.renlavan.model.SmashUp
import com.renlavan.model.SmashUpPlaylistInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** This controller does not handle customization. */
class SimpleSmashupController22(
    private val fragment: Fragment,
    private val callback: Callback
) {

    /**
     * requireActivity and requireView throw when the fragment is detached or has no view, so the
     * controller must be constructed after the fragment's view exists.
     */
    private val activity: FragmentActivity = fragment.requireActivity()
    private val fragmentView = fragment.requireView()
    /**
     * Back-button handling and video-size toggling are delegated to this controller, which
     * receives the same fragment and callback.
     */
    private val orientationController = SmashupOrientationController(fragment, callback)

    // Views
    private val videoContainerView = fragmentView.findViewById<View>(R.id.smashup_video_container)
    private val videoView: StyledPlayerView = fragmentView.findViewById(R.id.smashup_video_view)
    private val thumbnailImage = fragmentView.findViewById<View>(R.id.smashup_video_thumbnail)
    private val playButton = fragmentView.findViewById<View>(R.id.smashup_play_button)
    private val stopButton = fragmentView.findViewById<View>(R.id.smashup_stop_button)
    private val expandCollapseButton =
        fragmentView.findViewById<View>(R.id.smashup_expand_collapse_button)

    private val closedCaptionButton =
        fragmentView.findViewById<View>(R.id.smashup_closed_caption_button)

    // Overlay button animations
    private val stopButtonAnimation = createFadeAnimation(stopButton)
    private val expandButtonAnimation = createFadeAnimation(expandCollapseButton)
    private val ccButtonAnimation = createFadeAnimation(closedCaptionButton)

    /**
     * Only the stop and expand animators start out in this list; the caption-button animator is
     * appended when a caption source is prepared.
     */
    private val buttonAnimations = mutableListOf(stopButtonAnimation, expandButtonAnimation)

    /**
     * This is assigned on every initialize call, including calls after the first one.
     */
    private var playlistInfo: SmashUpPlaylistInfo? = null

    /**
     * Guards the one-time wiring of listeners and data loading in initialize.
     */
    private var isInitialized = false
    /**
     * This is assigned only by the loading coroutine in initialize; isCustomizationCompleted
     * checks whether it has been set.
     */
    private lateinit var smashUp: SmashUp
    /**
     * Holds the values of the loaded map, in the map's insertion order.
     */
    private var customizations: List<Customization>? = null
    private var trackSelector: DefaultTrackSelector
    private var exoPlayer: ExoPlayer

    init {
        // The play button stays disabled until the data is loaded or a playlist info is supplied.
        playButton.isEnabled = false

        // Setup ExoPlayer with closed captioning support
        val context = activity.applicationContext

        // The selector is kept as a field so that the caption toggles change the parameters of the
        // same selector the player uses.
        trackSelector = DefaultTrackSelector(context)

        val loadControl = DefaultLoadControl()

        exoPlayer = ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()

        // The player is released when the fragment's view is destroyed, not the fragment itself,
        // so the player's lifetime matches this view-bound controller.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                exoPlayer.release()
            }
        })
    }

    fun handleBackButton(): Boolean {
        // Returns the orientation controller's result unchanged.
        return orientationController.handleBackButton()
    }

    private fun createFadeAnimation(view: View): ObjectAnimator {
        // With a single value, the animator runs from the view's current alpha to 0. When the
        // value reaches 0f the view becomes GONE, so a faded button no longer takes touches.
        return ObjectAnimator.ofFloat(view, "alpha", 0f).apply {
            duration = 200
            startDelay = 3000
            addUpdateListener {
                if (it.animatedValue == 0f) view.visibility = View.GONE
            }
        }
    }

    fun initialize(contentId: String, smashup: SmashUp?=null) {
        // Forwards with playlistInfo null, so the data is loaded from contentId.
        initialize(contentId, playlistInfo = null)
    }

    /** Initializes the controller. It will automatically handle loading the data from the database. */
    fun initialize(contentId: String, playlistInfo: SmashUpPlaylistInfo?=null) {
        // This is stored before the guard, so a repeat call can still replace the playlist info.
        this.playlistInfo = playlistInfo

        // Allow me to call initialize multiple times...
        if (isInitialized) return
        isInitialized = true

        // The loader is hidden once loading succeeds, or at once when a playlist info is given.
        callback.showLoader(true)

        // Don't push up the smashup if the keyboard is shown
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // STATE_READY can be reached more than once, for example after rebuffering, and
        // playPreview runs each time.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        videoView.keepScreenOn = false
                        stop()
                    }

                    Player.STATE_READY -> playPreview()
                }
            }
        })
        videoView.player = exoPlayer

        // For each text-type renderer, this disables the renderer when captions are off and
        // mirrors the flag on the caption button.
        _updateClosedCaptions = {
            exoPlayer?.let { player ->
                for (i in 0 until player.rendererCount) {
                    if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                        trackSelector.setParameters(
                            trackSelector.parameters
                                .buildUpon()
                                .setRendererDisabled(i, !enableClosedCaptions)
                                .build()
                        )
                        closedCaptionButton.isSelected = enableClosedCaptions
                    }
                }
            }
        }

        // A tap on the video only brings the overlay back while the play button is hidden, that
        // is, during playback.
        videoView.setOnClickListener {
            if (playButton.visibility == View.GONE) {
                showStopExpandControl()
            }
        }

        expandCollapseButton.setOnClickListener { toggleVideoSize() }

        closedCaptionButton.setOnClickListener { toggleCaptions() }

        // Loading starts on Main, and loadSmashUpCustomizations switches to IO. A null result
        // leaves the loader showing and the play button disabled.
        if (playlistInfo == null) {
            CoroutineScope(Dispatchers.Main).launch {
                val smashUpData = loadSmashUpCustomizations(contentId)

                if (smashUpData != null) {
                    smashUp = smashUpData.first
                    callback.smashupLoaded(smashUp)

                    customizations = smashUpData.second.values.toList()
                    callback.showLoader(false)

                    playButton.isEnabled = true
                }
            }
        } else {
            callback.showLoader(false)
            playButton.isEnabled = true
        }

        // Read last, so the stored preference decides the caption state applied in playPreview.
        enableClosedCaptions = getCaptionOnPreference()
    }

    /**
     * Prepare the preview and starts it after it's ready to play.
     */
    fun play() {
        orientationController.shouldHandleSensorChanges = true
        orientationController.enableOrientationListener()

        // Once smashUp is loaded, the playlist is fetched for it. Otherwise the stored
        // playlistInfo is used, and if there is none an error is shown.
        if (isCustomizationCompleted()) {
            preparePreview()
        } else {
            playlistInfo?.let {
                preparePreview(it)
            } ?: callback.showError("Please complete all customizations below")
        }
    }

    fun stop() {
        orientationController.reset()
        // The animators are cancelled so that a delayed fade does not run on the reset buttons.
        buttonAnimations.forEach { it.cancel() }

        stopPlayer()

        playButton.visibility = View.VISIBLE
        stopButton.visibility = View.GONE
        // INVISIBLE keeps the video's layout space, while the overlay buttons are set to GONE.
        videoView.visibility = View.INVISIBLE
        expandCollapseButton.visibility = View.GONE
        closedCaptionButton.visibility = View.GONE
        thumbnailImage.visibility = View.VISIBLE
    }

    private fun stopPlayer() {
        exoPlayer.playWhenReady = false
        // stop drops the loaded media, so the next play must prepare a source again, which
        // preparePreview does.
        exoPlayer.stop()
    }

    fun toggleVideoSize() {
        orientationController.toggleVideoSize()
    }

    private fun preparePreview(playlistInfo: SmashUpPlaylistInfo?=null) {
        nullSafe { callback.showLoader(true) }

        // This is cleared when the player reaches STATE_ENDED.
        videoView.keepScreenOn = true

        // Despite its name, this handles every result. A null info shows a toast. Otherwise the
        // media is prepared, and any exception is printed and swallowed.
        val preparePreviewErrorCallback: (SmashUpPlaylistInfo?) -> Unit = { urlInfo: com.renlavan.model.SmashUpPlaylistInfo? ->
            if (urlInfo == null) {
                Toast.makeText(activity, "No URL available", Toast.LENGTH_LONG).show()
            } else {
                try {
                    prepareMediaForPlaylist(urlInfo)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        if (playlistInfo == null) {
            // This relies on smashUp being initialized, which play ensures by checking
            // isCustomizationCompleted first.
            PlaylistAPI.getPlaylistInfo(smashUp, preparePreviewErrorCallback)
        } else {
            preparePreviewErrorCallback(playlistInfo)
        }
    }

    private fun prepareMediaForPlaylist(playlistInfo: SmashUpPlaylistInfo) {
        val context = activity.applicationContext
        // The user agent is built from the app name and sent with both the HLS and caption
        // requests.
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val httpDataFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)

        val hlsMediaSource = HlsMediaSource.Factory(httpDataFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(playlistInfo.url)))

        val closedCaptionSource = createClosedCaptionSource(playlistInfo, httpDataFactory)

        // When captions exist, they are merged so the subtitle track plays alongside the HLS
        // stream, and the caption button joins the fade list.
        closedCaptionSource?.let {
            val combinedSource = MergingMediaSource(hlsMediaSource, it)
            exoPlayer.prepare(combinedSource)
            buttonAnimations.add(ccButtonAnimation)
        } ?: run {
            exoPlayer.prepare(hlsMediaSource)
        }

    }

    private fun createClosedCaptionSource(
        playlistInfo: SmashUpPlaylistInfo,
        dataSourceFactory: DefaultHttpDataSource.Factory
    ): MediaSource? {
        // A null or empty caption URL means no caption source, and the player gets only the HLS
        // source.
        return if (playlistInfo.closedCaptionUrl.isNullOrEmpty()) {
            null
        } else {
            val uri = Uri.parse(playlistInfo.closedCaptionUrl)
            // The default selection flag lets the track selector pick this English VTT track
            // whenever the text renderer is enabled.
            val subtitleConfiguration = SubtitleConfiguration.Builder(uri)
                .setId("English Closed Captions")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .setMimeType(MimeTypes.TEXT_VTT)
                .setLanguage("en")
                .build()

            // C.TIME_UNSET leaves the sample's duration unspecified.
            SingleSampleMediaSource.Factory(dataSourceFactory)
                .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
        }
    }

    /**
     * Called on STATE_READY. It starts playback, swaps the thumbnail for the video, shows the
     * overlay, and reapplies the caption state.
     */
    private fun playPreview() {
        exoPlayer.playWhenReady = true

        callback.showLoader(false)
        videoView.visibility = View.VISIBLE
        thumbnailImage.visibility = View.GONE

        showStopExpandControl()

        updateCaptionsButton()
        updateCaptionsState()
    }

    private fun showStopExpandControl() {
        playButton.visibility = View.GONE

        // Alpha is reset to 1 because an earlier fade left it at 0. Restarting the animators makes
        // the buttons fade 3 s after each reveal.
        stopButton.alpha = 1f
        stopButton.visibility = View.VISIBLE
        expandCollapseButton.alpha = 1f
        expandCollapseButton.visibility = View.VISIBLE
        closedCaptionButton.alpha = 1f
        closedCaptionButton.visibility = View.VISIBLE

        // Fade out the overlay buttons after a delay
        buttonAnimations.forEach { it.start() }
    }

    // region Smashup Customization Loader

    suspend fun loadSmashUpCustomizations(smashupId: String): Pair<SmashUp, LinkedHashMap<String, Customization>>? {
        // The AtomicReference carries the result out of the IO block. It stays null if the block
        // never sets it.
        val result = AtomicReference<Pair<SmashUp, LinkedHashMap<String, Customization>>?>()
        withContext(Dispatchers.IO, SimpleSmashupController22LoadSmashUpCustomizationsClosure2(smashupId, result))
        return result.get()
    }

    fun isCustomizationCompleted(): Boolean {
        // Checks whether the lateinit smashUp has been assigned, without reading it.
        return ::smashUp.isInitialized
    }

    // endregion

    private var _updateClosedCaptions: (()->Unit)? = null
    /**
     * This stays false until initialize reads the saved preference.
     */
    private var enableClosedCaptions = false

    private fun toggleCaptions() {
        // The flag is flipped, persisted, and then applied to the track selector.
        enableClosedCaptions = !enableClosedCaptions
        saveCaptionsPreference(enableClosedCaptions)

        updateCaptionsState()
        updateCaptionsButton()
    }

    private fun getCaptionOnPreference(): Boolean {
        // Uses the same key as saveCaptionsPreference and defaults to captions off.
        return PreferenceManager.getDefaultSharedPreferences(activity.applicationContext).getBoolean(
           "captions_on_preference", false)
    }

    private fun saveCaptionsPreference(captionsOn: Boolean) {
        // apply writes asynchronously; the in-memory value is visible at once.
        PreferenceManager.getDefaultSharedPreferences(activity.applicationContext).edit()
            .putBoolean("captions_on_preference", captionsOn)
            .apply()
    }

    private fun updateCaptionsState() {
        // get index of text renderer
        var textRendererIndex = -1
        // The loop keeps the last text renderer found. If no tracks are mapped yet,
        // currentMappedTrackInfo is null, the index stays -1, and nothing changes.
        for (i in 0 until exoPlayer.rendererCount) {
            if (trackSelector.currentMappedTrackInfo?.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                textRendererIndex = i
            }
        }

        if (textRendererIndex != -1) {
            // Any manual text-track override is cleared, and the renderer is disabled when
            // captions are off.
            trackSelector.setParameters(
                trackSelector.parameters
                    .buildUpon()
                    .clearSelectionOverrides(textRendererIndex)
                    .setRendererDisabled(textRendererIndex, !enableClosedCaptions)
            )
        }
    }

    private fun updateCaptionsButton() {
    }

    /**
     * Lets the host show errors and the loader, and learn when the SmashUp has loaded.
     */
    interface Callback : SmashupFullscreenCallback {
        fun showError(message: String)
        fun smashupLoaded(smashup: SmashUp)
        fun showLoader(value: Boolean)
    }
}
