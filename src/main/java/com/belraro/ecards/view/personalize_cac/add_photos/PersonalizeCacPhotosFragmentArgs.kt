/*
 * Holds the two integer navigation arguments for the photo-personalization screen and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "imagePickerInstanceId" and
 * "pageIndex". The methods work in pairs: toBundle writes what fromBundle reads, and
 * toSavedStateHandle writes what fromSavedStateHandle reads. Both readers throw
 * IllegalArgumentException when either key is absent, because neither argument has a default.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both values are required. The data class supplies equals and copy, so two instances with the
 * same id and page index are equal.
 */
data class PersonalizeCacPhotosFragmentArgs(
  val imagePickerInstanceId: Int,
  val pageIndex: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is built on every call, so callers can change it without touching this
    // instance.
    val result = Bundle()
    result.putInt("imagePickerInstanceId", this.imagePickerInstanceId)
    result.putInt("pageIndex", this.pageIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("imagePickerInstanceId", this.imagePickerInstanceId)
    result.set("pageIndex", this.pageIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalizeCacPhotosFragmentArgs {
      // This sets the class loader on the caller's bundle itself, before any value is read.
      bundle.classLoader = PersonalizeCacPhotosFragmentArgs::class.java.classLoader
      val __imagePickerInstanceId : Int
      // The presence check comes first because getInt returns 0 for a missing key, and that result
      // could not be told apart from a real pageIndex of 0.
      if (bundle.containsKey("imagePickerInstanceId")) {
        __imagePickerInstanceId = bundle.getInt("imagePickerInstanceId")
      } else {
        throw IllegalArgumentException("Required argument \"imagePickerInstanceId\" is missing and does not have an android:defaultValue")
      }
      val __pageIndex : Int
      if (bundle.containsKey("pageIndex")) {
        __pageIndex = bundle.getInt("pageIndex")
      } else {
        throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
      }
      return PersonalizeCacPhotosFragmentArgs(__imagePickerInstanceId, __pageIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalizeCacPhotosFragmentArgs {
      // The type is nullable because the handle can hold a key mapped to null. That case is
      // rejected with its own message, separate from a missing key. For example, a handle with
      // "imagePickerInstanceId" set to null passes contains() and then throws the "does not
      // support null values" error.
      val __imagePickerInstanceId : Int?
      if (savedStateHandle.contains("imagePickerInstanceId")) {
        __imagePickerInstanceId = savedStateHandle["imagePickerInstanceId"]
        if (__imagePickerInstanceId == null) {
          throw IllegalArgumentException("Argument \"imagePickerInstanceId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imagePickerInstanceId\" is missing and does not have an android:defaultValue")
      }
      // The same two-step check applies here: a missing key throws, and a present key with a null
      // value also throws.
      val __pageIndex : Int?
      if (savedStateHandle.contains("pageIndex")) {
        __pageIndex = savedStateHandle["pageIndex"]
        if (__pageIndex == null) {
          throw IllegalArgumentException("Argument \"pageIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue")
      }
      return PersonalizeCacPhotosFragmentArgs(__imagePickerInstanceId, __pageIndex)
    }
  }
}
