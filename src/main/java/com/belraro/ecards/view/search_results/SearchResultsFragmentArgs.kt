/*
 * Converts the single search-text argument between a navigation Bundle or SavedStateHandle and a
 * typed object. The writers and readers all use the literal key "searchTxt", so renaming it in
 * only one place breaks the round trip.
 */
package com.belraro.ecards.view.search_results

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchResultsFragmentArgs(
  val searchTxt: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("searchTxt", this.searchTxt)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("searchTxt", this.searchTxt)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.setClassLoader(SearchResultsFragmentArgs::class.java.getClassLoader())
      // A missing key and a key that is present but mapped to null both throw
      // IllegalArgumentException, with different messages, so an absent argument can be told apart
      // from a null one.
      val __searchTxt : String?
      if (bundle.containsKey("searchTxt")) {
        __searchTxt = bundle.getString("searchTxt")
        if (__searchTxt == null) {
          throw IllegalArgumentException("Argument \"searchTxt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchTxt\" is missing and does not have an android:defaultValue")
      }
      return SearchResultsFragmentArgs(__searchTxt)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultsFragmentArgs {
      // Works like fromBundle but reads from the SavedStateHandle, which needs no class loader.
      // The missing and null checks are the same.
      val __searchTxt : String?
      if (savedStateHandle.contains("searchTxt")) {
        __searchTxt = savedStateHandle["searchTxt"]
        if (__searchTxt == null) {
          throw IllegalArgumentException("Argument \"searchTxt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchTxt\" is missing and does not have an android:defaultValue")
      }
      return SearchResultsFragmentArgs(__searchTxt)
    }
  }
}
