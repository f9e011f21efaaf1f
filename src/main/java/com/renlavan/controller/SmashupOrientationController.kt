/*
 * Moves a fragment's activity between portrait and landscape fullscreen, driven by direct calls or
 * by the orientation sensor, and reports each change through SmashupFullscreenCallback. Sensor
 * readings have an effect only while shouldHandleSensorChanges is true and
 * enableOrientationListener has switched the listener on. Each switch disables the listener and
 * turns it back on after four seconds, so the sensor cannot undo the rotation that was just
 * requested. isFullscreen records the current mode and decides which callback fires.
 */
package com.renlavan.controller

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SmashupOrientationController(
    private val fragment: Fragment,
    private val callback: SmashupFullscreenCallback
) {
    /**
     * requireActivity throws if the fragment is not attached, so the controller must be built only
     * after attachment.
     */
    private val activity: FragmentActivity = fragment.requireActivity()
    var shouldHandleSensorChanges = false
    @JvmField
    var isFullscreen = false
    private val orientationEventListener: OrientationEventListener =
        object : OrientationEventListener(activity.applicationContext) {
            override fun onOrientationChanged(orientation: Int) {
                if (shouldHandleSensorChanges) {
                    handleOrientationChange(orientation)
                }
            }
        }

    /**
     * Returns true when the back press is used up by leaving landscape; otherwise it stops sensor
     * handling and lets the back press go on.
     */
    fun handleBackButton(): Boolean {
        if (isLandscape()) {
            switchToPortrait()
            return true
        }
        shouldHandleSensorChanges = false
        return false
    }

    fun reset() {
        shouldHandleSensorChanges = false
        orientationEventListener.disable()
        // switchToPortrait changes the requested orientation and calls back only if isFullscreen
        // is true, so a reset while in portrait only clears the window flags.
        switchToPortrait()
    }

    fun toggleVideoSize() {
        suspendOrientationListener()
        if (isLandscape()) {
            switchToPortrait()
        } else {
            switchToLandscape()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun handleOrientationChange(orientation: Int) {
        // Only angles from 220 to 300 count as landscape, so 270 maximizes and 90 does not; -1 is
        // the listener's unknown angle, reported for example when the device lies flat, and
        // shouldMinimize ignores it.
        val isDeviceLandscape = orientation in 220..300
        val shouldMinimize = { !isDeviceLandscape && isFullscreen && orientation != -1 }
        val shouldMaximize = { isDeviceLandscape && !isFullscreen }
        when {
            shouldMaximize() -> {
                suspendOrientationListener()
                switchToLandscape()
            }
            shouldMinimize() -> {
                suspendOrientationListener()
                switchToPortrait()
            }
        }
    }

    fun enableOrientationListener() {
        // The re-enable posted by suspendOrientationListener does nothing once
        // shouldHandleSensorChanges has become false.
        if (shouldHandleSensorChanges && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    private fun suspendOrientationListener() {
        orientationEventListener.disable()
        // Every call posts a new runnable and none is removed, so quick repeated switches queue
        // several re-enables.
        Handler(Looper.getMainLooper()).postDelayed({ enableOrientationListener() },
            SENSOR_DISABLE_TIMEOUT.toLong()
        )
    }

    /**
     * Reads the current configuration, which lags behind requestedOrientation until the activity
     * reconfigures.
     */
    private fun isLandscape() = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @SuppressLint("SourceLockedOrientationActivity")
    private fun switchToLandscape() {
        isFullscreen = true
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        nullSafe {
            callback.onEnterFullscreen()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun switchToPortrait() {
        // The value is captured before it is cleared, so onExitFullscreen fires only when leaving
        // fullscreen.
        val wasFullscreen = isFullscreen
        try {
            if (isFullscreen) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: IllegalStateException) {
            // Requesting the orientation may fail; carry on regardless
        }
        isFullscreen = false
        // Every call sets the flags to layout-stable alone, even when the activity is already in
        // portrait.
        activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (wasFullscreen) {
            nullSafe {
                callback.onExitFullscreen()
            }
        }
    }

    companion object {
        private const val SENSOR_DISABLE_TIMEOUT = 4000
    }
}
