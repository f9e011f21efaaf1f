/*
 * Holds the add-video screen's two integer navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "videoPickerInstanceId" and "pageIndex". Both
 * readers require both keys and throw IllegalArgumentException when either one is absent. A round
 * trip through toBundle then fromBundle, or toSavedStateHandle then fromSavedStateHandle,
 * therefore gives back an equal instance, since this is a data class.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PersonalizeCacVideoFragmentArgs(
    val videoPickerInstanceId: Int,
    val pageIndex: Int,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or the round trip fails with a
     * missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("videoPickerInstanceId", this.videoPickerInstanceId)
        result.putInt("pageIndex", this.pageIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoPickerInstanceId", this.videoPickerInstanceId)
        result.set("pageIndex", this.pageIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalizeCacVideoFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = PersonalizeCacVideoFragmentArgs::class.java.classLoader
            val __videoPickerInstanceId : Int
            // containsKey is checked first because getInt returns 0 for an absent key, and that 0
            // could not be told apart from a real id or from page index 0.
            if (bundle.containsKey("videoPickerInstanceId")) {
                __videoPickerInstanceId = bundle.getInt("videoPickerInstanceId")
            } else {
                throw IllegalArgumentException("Required argument \"videoPickerInstanceId\" is missing and does not have an android:defaultValue")
            }

            val __pageIndex : Int
            if (bundle.containsKey("pageIndex")) {
                __pageIndex = bundle.getInt("pageIndex")
            } else {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }

            return PersonalizeCacVideoFragmentArgs(__videoPickerInstanceId, __pageIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PersonalizeCacVideoFragmentArgs {
            // Typed Int? because a SavedStateHandle can hold null under a present key. A present
            // null and an absent key both end in IllegalArgumentException, but with different
            // messages.
            val __videoPickerInstanceId : Int?
            if (savedStateHandle.contains("videoPickerInstanceId")) {
                __videoPickerInstanceId = savedStateHandle["videoPickerInstanceId"]
                if (__videoPickerInstanceId == null) {
                    throw IllegalArgumentException("Argument \"videoPickerInstanceId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoPickerInstanceId\" is missing and does not have an android:defaultValue")
            }

            val __pageIndex : Int?
            if (savedStateHandle.contains("pageIndex")) {
                __pageIndex = savedStateHandle["pageIndex"]
                if (__pageIndex == null) {
                    throw IllegalArgumentException("Argument \"pageIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
            }

            // Both locals can be used as Int here because every null or missing path above has
            // already thrown.
            return PersonalizeCacVideoFragmentArgs(__videoPickerInstanceId, __pageIndex)
        }
    }
}
