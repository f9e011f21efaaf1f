/*
 * Opens VideoFragment with a playlist URL on Backend and checks three things: the player layout is
 * shown, the StyledPlayerView's player holds that URL as its current media item, and the back
 * button returns to HomeFragment.
 */
package com.belraro.ecards.view.video_player

import android.view.View
import androidx.core.os.bundleOf
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.belraro.ecards.view.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card video is handed to the player; Back closes it. */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun theVideoIsHandedToThePlayerAndBackClosesIt() {
        val main = AppHarness.start()
        // Backend's asset route answers a path ending in playlist.m3u8 with a one-segment HLS
        // playlist, so this URL resolves.
        val url = "${Backend.baseUrl()}assets/video/playlist.m3u8"
        val view = AppHarness.open<VideoFragment>(main, R.id.videoPlayerFragment, bundleOf("videoUrl" to url)).requireView()
        assertTrue(view.findViewById<View>(R.id.video_player_layout).isShown)
        val player = view.findViewById<StyledPlayerView>(R.id.video_player_view).player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())

        view.findViewById<View>(R.id.back_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is HomeFragment })
    }
}
