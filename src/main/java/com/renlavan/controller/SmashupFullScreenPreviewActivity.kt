/*
 * Shows the shared ExoPlayer from the companion object full screen in an immersive window.
 * onCreate sets the immersive flags, then wraps a StyledPlayerView bound to that player in a
 * LinearLayout and adds it as content. onDestroy unbinds the view from the player without
 * releasing it, then puts back the flags stored in originalSystemUiVisibilityFlags.
 */
package com.renlavan.controller

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

class SmashupFullScreenPreviewActivity : Activity() {
    companion object {
        /**
         * setupUI reads this only once, so it must be set before onCreate runs; if it is null, the
         * view has no player.
         */
        var exoPlayer: ExoPlayer? = null
        /**
         * onDestroy writes this back to the decor view; it stays 0 unless it is assigned
         * elsewhere.
         */
        var originalSystemUiVisibilityFlags = 0
    }

    private var playerView: StyledPlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()
        super.onCreate(savedInstanceState)
        setupUI()
    }

    override fun onDestroy() {
        // Unbinding keeps the destroyed view from holding the shared player, which stays in the
        // companion and is not released here.
        playerView?.player = null
        playerView = null
        super.onDestroy()
        window.decorView.systemUiVisibility = originalSystemUiVisibilityFlags
    }

    private fun setFullScreen() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun setupUI() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val exoPlayerView = StyledPlayerView(this).apply {
            player = exoPlayer
        }
        val layout = LinearLayout(this).apply {
            addView(exoPlayerView, layoutParams)
        }
        playerView = exoPlayerView
        // addContentView adds the layout on top of the window content and does not replace it; one
        // LayoutParams object serves both the view and the layout.
        addContentView(layout, layoutParams)
    }
}
