/*
 * Drives a smashup preview inside a fragment: it fetches catalog content over HTTP, parses
 * selection data into a SmashUp, and then lets the user play, stop, expand and caption the preview
 * video. initialize binds the cached views on every call but wires listeners and starts loading
 * only once, enabling the play button when the load succeeds. play calls preparePreview, which
 * loads a playlist URL into the VideoController; once the player reports ready, playPreview swaps
 * the thumbnail for the video and shows the fading controls. Subclasses hook in through
 * onCustomizationsReady, isCustomizationCompleted and resetPickerSelectionIfNeeded, and the
 * captions flag is kept in default shared preferences.
 */
package com.renlavan.controller

import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.renlavan.lib.R
import com.renlavan.model.Customization
import com.renlavan.model.Item
import com.renlavan.model.Selection
import com.renlavan.model.SmashUp
import com.renlavan.model.SmashUpPlaylistInfo
import com.renlavan.model.serialization.parseSelectionDataSuspend
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Controls video playback (stop, play and fullscreen) of a smashup.
 */
open class BaseSmashupController(
    protected val fragment: Fragment,
    internal val callback: Callback
) {
    /**
     * The same object also serves as the fullscreen callback, because it is cast to
     * SmashupFullscreenCallback for the orientation controller.
     */
    interface Callback : SmashupFullscreenCallback {
        fun smashupLoaded(smashup: SmashUp)
        fun showLoader(value: Boolean)
        fun showError(message: String)
    }

    /**
     * requireActivity and requireView throw unless the fragment is attached and its view exists,
     * so this controller must be built after the fragment's view is created.
     */
    private val activity = fragment.requireActivity()
    private val fragmentView = fragment.requireView()

    /**
     * Concatenated directly before "v2/simple/...", so it needs a trailing slash: a base of "B/"
     * with content "42" and client "c" gives "B/v2/simple/catalog/content/42?client_id=c".
     */
    private var baseUrl: String = ""
    private var clientId: String = ""
    /** smashUp loaded with loadSmashUpCustomizations() */
    internal lateinit var smashUp: SmashUp
    /**
     * Guards the one-time setup in initialize; view lookups and URL updates still happen on every
     * call.
     */
    private var isInitialized = false
    /** In fullscreen mode etc. */
    private val orientationController =
        SmashupOrientationController(fragment, callback as SmashupFullscreenCallback)
    private lateinit var stopButtonAnimation: ObjectAnimator
    private lateinit var expandButtonAnimation: ObjectAnimator
    private lateinit var ccButtonAnimation: ObjectAnimator
    /**
     * Holds the stop and expand fades from the start; the captions fade is added or removed by
     * preparePreview depending on caption availability.
     */
    private var buttonAnimations: MutableList<ObjectAnimator> = mutableListOf()
    private var enableClosedCaptions = false

    // Cache views to avoid re-querying them in various methods.
    private var videoView: StyledPlayerView? = null
    private var thumbnailImage: View? = null
    private var playButton: View? = null
    private var stopButton: View? = null
    private var expandCollapseButton: View? = null
    private var closedCaptionButton: View? = null

    /** Plays the preview video. */
    private val videoController = VideoController(activity.applicationContext)

    init {
        playButton?.isEnabled = false
        // Releases the player when the fragment's view lifecycle ends, so the controller cannot
        // play again after that.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                videoController.player.release()
            }
        })
    }

    /** Lets the orientation controller handle the back button. */
    open fun handleBackButton(): Boolean {
        return orientationController.handleBackButton()
    }

    /** Loads the product info to get the smashUp customizations. */
    open fun initialize(contentId: String, selection: Selection? = null, input: Selection? = null,
                   baseUrl: String, clientId: String) {
        videoView = fragmentView.findViewById(R.id.smashup_video_view)
        thumbnailImage = fragmentView.findViewById(R.id.smashup_video_thumbnail)
        playButton = fragmentView.findViewById(R.id.smashup_play_button)
        // On the first call smashUp is not yet loaded, so play stays disabled until the loading
        // coroutine enables it; on later calls it is enabled immediately.
        playButton?.isEnabled = this::smashUp.isInitialized
        stopButton = fragmentView.findViewById(R.id.smashup_stop_button)
        expandCollapseButton = fragmentView.findViewById(R.id.smashup_expand_collapse_button)
        closedCaptionButton = fragmentView.findViewById(R.id.smashup_closed_caption_button)

        // The non-null assertions throw if the layout lacks any of these button ids.
        stopButtonAnimation = createFadeAnimation(stopButton!!)
        expandButtonAnimation = createFadeAnimation(expandCollapseButton!!)
        ccButtonAnimation = createFadeAnimation(closedCaptionButton!!)

        // The captions fade is left out here because caption availability is only known after a
        // video is loaded.
        buttonAnimations = mutableListOf(stopButtonAnimation, expandButtonAnimation)

        // These are stored before the early return, yet the content request runs only on the first
        // call.
        this.baseUrl = baseUrl
        this.clientId = clientId
        if (isInitialized) {
            return
        }
        isInitialized = true
        nullSafe { callback.showLoader(true) }
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        videoController.player.addListener(object : Player.Listener {
            // Each report of the ready state runs playPreview, which reshows the controls; the
            // ended state restores the thumbnail and play button through stop.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> { playPreview() }
                    Player.STATE_ENDED -> {
                        videoView?.keepScreenOn = false
                        stop()
                    }
                    else -> {}
                }
            }
        })

        videoView?.player = videoController.player
        videoView?.setOnClickListener {
            // A tap on the video during playback, while the play button is hidden, brings the
            // faded controls back.
            if (playButton?.visibility == View.GONE) showStopExpandControl()
        }

        expandCollapseButton?.setOnClickListener { toggleVideoSize() }
        closedCaptionButton?.setOnClickListener { toggleCaptions() }

        enableClosedCaptions = getCaptionOnPreference()

        // Runs on the main dispatcher, so the view and callback updates after loading happen on
        // the UI thread while the HTTP calls suspend.
        CoroutineScope(Dispatchers.Main).launch {
            val loadedSmashUp = loadSmashUpCustomizations(contentId)
            if (loadedSmashUp != null) {
                smashUp = loadedSmashUp.first
                // Selections and inputs are applied before the customizations-loaded handler and
                // onCustomizationsReady run, so subclasses see the already-applied state.
                selection?.forEach(selectionHandler(this@BaseSmashupController))
                input?.forEach(inputHandler(this@BaseSmashupController))
                nullSafe { smashUp.customizationsLoadedHandler().invoke(this@BaseSmashupController) }
                // The values come in the LinkedHashMap's insertion order.
                onCustomizationsReady(smashUp, loadedSmashUp.second.values.toList())
                playButton?.isEnabled = true
            }
        }
    }

    /**
     * Returns null when any step throws, after hiding the loader and showing an error; the result
     * is set only if parseSelectionDataSuspend invokes its callback.
     */
    private suspend fun loadSmashUpCustomizations(contentId: String): Pair<SmashUp, LinkedHashMap<String, Customization>>? {
        var returnSmashUp: Pair<SmashUp, LinkedHashMap<String, Customization>>? = null
        try {
            val responseString = getProductInfo(contentId)
            val customizationsJson = Json(from = Json.Default, builderAction = assetsJsonOptions)
            val item = customizationsJson.decodeFromString<Item>(Item.serializer(), responseString)
            val assets = item.item["assets"]?.jsonObject
            // first() throws on an empty array, which lands in the catch block like any other
            // parse failure.
            val selectionDataString = assets?.get("manifest")?.jsonArray?.first()?.jsonPrimitive?.content
            val selectionDataUrl = assets?.get("selection-data")?.jsonArray?.first()?.jsonPrimitive?.content

            val manifestData = selectionDataString?.let { getManifestData(it) }
            // Fall back to the selection data when there is no usable manifest.
            if (manifestData != null && manifestData.isNotEmpty() && !manifestData.startsWith("<!DOCTYPE")) {
                // A manifest body such as "<!DOCTYPE html>..." is treated as unusable and sends
                // control to the else branch.
                parseSelectionDataSuspend(contentId, manifestData) { returnSmashUp = it }
            } else {
                // The non-null assertion throws if the assets hold no "selection-data" entry; the
                // catch block then reports the failure.
                parseSelectionDataSuspend(contentId, getSelectionData(selectionDataUrl!!)) { returnSmashUp = it }
            }
        } catch (e: Exception) {
            println("product: smashup could not be loaded")
            nullSafe { callback.showLoader(false) }
            nullSafe { callback.showError("Smashup could not be loaded") }
        }

        return returnSmashUp
    }
    private suspend fun getProductInfo(contentId: String): String {
        val response: HttpResponse = client.get("${baseUrl}v2/simple/catalog/content/$contentId?client_id=$clientId")
        return response.body()
    }

    private suspend fun getSelectionData(url: String): String {
        val response: HttpResponse = client.get(url)
        return response.body()
    }

    private suspend fun getManifestData(url: String): String {
        val response: HttpResponse = client.get(url)
        return response.body()
    }

    /**
     * Called once after loading succeeds; the default does nothing.
     */
    open fun onCustomizationsReady(smashUp: SmashUp, customizations: List<Customization>) { }

    /** Playback only starts when this returns true. */
    open fun isCustomizationCompleted() = true

    /** Starts the preview if all customizations are completed. */
    fun play() {
        // The orientation listener is enabled even when customizations are incomplete and no
        // preview starts.
        orientationController.shouldHandleSensorChanges = true
        orientationController.enableOrientationListener()
        if (isCustomizationCompleted()) preparePreview()
        else nullSafe { callback.showError("Please complete all customizations below") }
    }

    /** Stops playback and shows the thumbnail and play button again. */
    fun stop() {
        // Restores the pre-playback layout: it cancels the pending fades so they cannot hide the
        // controls afterwards.
        orientationController.reset()
        buttonAnimations.forEach { it.cancel() }
        videoController.stop()
        playButton?.visibility = View.VISIBLE
        stopButton?.visibility = View.GONE
        videoView?.visibility = View.INVISIBLE
        expandCollapseButton?.visibility = View.GONE
        closedCaptionButton?.visibility = View.GONE
        thumbnailImage?.visibility = View.VISIBLE
    }

    /** User has tapped the expand button. */
    fun toggleVideoSize() {
        orientationController.toggleVideoSize()
    }

    /**
     * Runs only when preparePreview has to fetch playlist info itself, right before the fetch.
     */
    protected open fun resetPickerSelectionIfNeeded() { }

    /** Loads the preview video, fetching the playlist info when none is given. */
    protected fun preparePreview(playlistInfo: SmashUpPlaylistInfo? = null) {
        nullSafe { callback.showLoader(true) }

        // Always keep the screen on while the smashUp video is playing.
        videoView?.keepScreenOn = true

        // Shared by both paths below: a fresh fetch calls it back, and given playlist info is
        // passed straight in.
        fun playlistInfoHandler(info: SmashUpPlaylistInfo?) {
            if (info == null) {
                Toast.makeText(activity, "No URL available", Toast.LENGTH_LONG).show()
            } else {
                try {
                    videoController.load(info.url, info.closedCaptionUrl)
                    val closedCaptionAvailable = videoController.closedCaptionsAvailable
                    if (closedCaptionAvailable) {
                        // Keeps the captions fade in the list at most once, so
                        // showStopExpandControl animates that button only when the loaded video
                        // has captions.
                        if (!buttonAnimations.contains(ccButtonAnimation)) {
                            buttonAnimations.add(ccButtonAnimation)
                        }
                    } else {
                        if (buttonAnimations.contains(ccButtonAnimation)) {
                            buttonAnimations.remove(ccButtonAnimation)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (playlistInfo == null) {
            resetPickerSelectionIfNeeded()
            // Reads smashUp, which throws if loading has not finished; the play button stays
            // disabled until then.
            PlaylistAPI.getPlaylistInfo(smashUp, ::playlistInfoHandler)
        } else {
            playlistInfoHandler(playlistInfo)
        }
    }

    /** Called when the player is ready to play. */
    private fun playPreview() {
        // Reached from the player listener, not from play, so the loader stays visible until the
        // video is actually ready.
        nullSafe { callback.showLoader(false) }
        videoView?.visibility = View.VISIBLE
        thumbnailImage?.visibility = View.GONE
        showStopExpandControl()
        updateCaptionsButton()
        updateCaptionsState()
    }

    /** Show stop and expand buttons and start the fade animation. */
    private fun showStopExpandControl() {
        playButton?.visibility = View.GONE
        // Alpha is reset to fully visible so that each tap restarts the fades from a visible
        // state.
        stopButton?.alpha = 1f
        stopButton?.visibility = View.VISIBLE
        expandCollapseButton?.alpha = 1f
        expandCollapseButton?.visibility = View.VISIBLE
        closedCaptionButton?.alpha = 1f
        closedCaptionButton?.visibility = View.VISIBLE
        buttonAnimations.forEach { it.start() }
    }

    /** Toggle closed captions. */
    private fun toggleCaptions() {
        // The new value is saved before being applied, so the next session starts with the same
        // caption state.
        enableClosedCaptions = !enableClosedCaptions
        saveCaptionsPreference(enableClosedCaptions)
        updateCaptionsState()
        updateCaptionsButton()
    }

    /** Get preference if closed captions were set to on last time user played a video. */
    private fun getCaptionOnPreference(): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
        // Returns false when the preference has never been saved, so captions start off.
        return sharedPref.getBoolean("captions_on_preference", false)
    }

    /** Save preference of whether closed captions should be on. */
    private fun saveCaptionsPreference(captionsOn: Boolean) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
        // apply() commits the change in memory at once and writes it to disk asynchronously.
        sharedPref.edit().putBoolean("captions_on_preference", captionsOn).apply()
    }

    private fun updateCaptionsState() {
        videoController.enableClosedCaptions(enableClosedCaptions)
    }

    private fun updateCaptionsButton() {
    }
}
