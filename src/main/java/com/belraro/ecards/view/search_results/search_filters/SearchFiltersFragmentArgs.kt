/*
 * Holds the search query passed to the search filters screen and moves it in and out of a Bundle
 * or a SavedStateHandle under the key "query". Both readers demand the key and a non-null value.
 */
package com.belraro.ecards.view.search_results.search_filters

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFiltersFragmentArgs(
  val query: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchFiltersFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(SearchFiltersFragmentArgs::class.java.getClassLoader())
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        // A key that is present but holds null is refused just like a missing key, each with its
        // own message.
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchFiltersFragmentArgs(__query)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFiltersFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      return SearchFiltersFragmentArgs(__query)
    }
  }
}
