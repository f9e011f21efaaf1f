package com.renlavan.controller

/**
 * Receives notice when the orientation controller enters or leaves fullscreen.
 */
interface SmashupFullscreenCallback {
    fun onEnterFullscreen()
    fun onExitFullscreen()

}
