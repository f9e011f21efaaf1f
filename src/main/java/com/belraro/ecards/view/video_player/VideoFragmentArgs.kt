/*
 * Carries the single video URL argument for VideoFragment and converts it to and from a Bundle or
 * a SavedStateHandle. Both directions use the key "videoUrl", so the writer and reader must keep
 * that key the same.
 */
package com.belraro.ecards.view.video_player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for [VideoFragment].
 */
data class VideoFragmentArgs(
    val videoUrl: String = ""
) : NavArgs {
    /**
     * Always writes the key, so a round trip through fromBundle gives back an equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["videoUrl"] = this.videoUrl
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // Set before reading, so the bundle unparcels with this class's loader.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                __videoUrl = ""
            }
            return VideoFragmentArgs(
                videoUrl = __videoUrl,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFragmentArgs {
            // Same absent-versus-null rules as fromBundle, without the class-loader step.
            val __videoUrl : String?
            if (savedStateHandle.contains("videoUrl")) {
                __videoUrl = savedStateHandle["videoUrl"]
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                __videoUrl = ""
            }
            return VideoFragmentArgs(
                videoUrl = __videoUrl,
            )
        }
    }
}
