/*
 * Wraps one ExoPlayer to load a video URL with an optional WebVTT caption track, stop playback and
 * switch captions on or off. load chooses HLS when the URL contains ".m3u8" and progressive
 * otherwise, and merges a caption source when a caption URL is given. enableClosedCaptions later
 * works through the shared DefaultTrackSelector to enable or disable the text renderer.
 */
package com.renlavan.controller

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.renlavan.lib.R

class VideoController(val context: Context) {
    private val trackSelector = DefaultTrackSelector(context)
    val player: ExoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    /**
     * Only load sets this, and only to true; nothing shown sets it back to false.
     */
    var closedCaptionsAvailable = false

    fun load(videoUrl: String, closedCaptionUrl: String?) {
        // This is set before preparing, so playback starts as soon as the player is ready.
        player.playWhenReady = true
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
        }
        val videoSource = createVideoSource(videoUrl, defaultHttpDataSourceFactory)
        val closedCaptionsSource = createClosedCaptionSource(closedCaptionUrl, defaultHttpDataSourceFactory)
        when {
            // Captions take priority, so either kind of source gets merged with them; without
            // captions, a non-HLS URL reaches the player as a plain MediaItem rather than the
            // source built above.
            closedCaptionsSource != null -> {
                player.prepare(MergingMediaSource(videoSource, closedCaptionsSource))
                closedCaptionsAvailable = true
            }
            !videoUrl.contains(".m3u8") -> {
                player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
                player.prepare()
            }
            else -> {
                player.prepare(videoSource)
            }
        }
    }

    private fun createVideoSource(url: String, dataSourceFactory: DefaultHttpDataSource.Factory) : MediaSource {
        val uri = Uri.parse(url)
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        // This is a substring test, so a URL such as a path ending in "/index.m3u8?x=1" still
        // counts as HLS.
        if (!url.contains(".m3u8")) {
            return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        }
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    private fun createClosedCaptionSource(url: String?, dataSourceFactory: DefaultHttpDataSource.Factory) : SingleSampleMediaSource? {
        // Both null and "" mean no captions.
        if (url.isNullOrEmpty()) {
            return null
        }
        val uri = Uri.parse(url)
        val closedCaptions = MediaItem.SubtitleConfiguration.Builder(uri)
            .setId("English Closed Captions")
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .setMimeType("text/vtt")
            .setLanguage("en")
            .build()
        return SingleSampleMediaSource.Factory(dataSourceFactory)
            .createMediaSource(closedCaptions, C.TIME_UNSET)
    }

    fun stop() {
        player.run {
            playWhenReady = false
            stop()
            // Clearing the items after stopping leaves an empty playlist, so the next load starts
            // from nothing.
            clearMediaItems()
        }
    }

    fun enableClosedCaptions(value: Boolean) {
        // Takes the last renderer of text type; before any track info is mapped, none match,
        // INDEX_UNSET results and nothing changes.
        val captionRendererIndex = (0 until player.rendererCount)
            .lastOrNull { (trackSelector.currentMappedTrackInfo?.getRendererType(it) == C.TRACK_TYPE_TEXT) } ?: C.INDEX_UNSET
        if (captionRendererIndex != C.INDEX_UNSET) {
            val builder = trackSelector.parameters.buildUpon()
            // Old overrides for the caption renderer are dropped first, then the renderer is
            // disabled when value is false.
            builder.clearSelectionOverrides(captionRendererIndex).setRendererDisabled(captionRendererIndex, !value)
            trackSelector.setParameters(builder)
        }
    }
}
