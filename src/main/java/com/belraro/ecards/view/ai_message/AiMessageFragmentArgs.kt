/*
 * Carries one boolean navigation argument for the AI message screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isBottomSheet". A missing key gives false on every
 * path.
 */
package com.belraro.ecards.view.ai_message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AiMessageFragmentArgs(
    val isBottomSheet: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBottomSheet", this.isBottomSheet)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBottomSheet", this.isBottomSheet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiMessageFragmentArgs {
            // Sets the bundle's class loader before any read, so parcelable values in it resolve
            // against this class's loader.
            bundle.classLoader = AiMessageFragmentArgs::class.java.classLoader
            val __isBottomSheet : Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // Bundle yields AiMessageFragmentArgs(false).
            if (bundle.containsKey("isBottomSheet")) {
                __isBottomSheet = bundle.getBoolean("isBottomSheet")
            } else {
                __isBottomSheet = false
            }
            return AiMessageFragmentArgs(__isBottomSheet)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiMessageFragmentArgs {
            val __isBottomSheet : Boolean?
            if (savedStateHandle.contains("isBottomSheet")) {
                __isBottomSheet = savedStateHandle["isBottomSheet"]
                // Unlike the Bundle path, a key that is present but mapped to null is rejected
                // rather than defaulted.
                if (__isBottomSheet == null) {
                    throw IllegalArgumentException("Argument \"isBottomSheet\" of type boolean does not support null values")
                }
            } else {
                __isBottomSheet = false
            }
            return AiMessageFragmentArgs(__isBottomSheet)
        }
    }
}
