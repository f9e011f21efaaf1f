/*
 * Holds the single navigation argument isSignIn, which defaults to true, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isSignIn". Writing the value with either
 * converter and reading it back with the matching reader returns the same value.
 */
package com.belraro.ecards.view.login.login_options

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@SuppressLint("RestrictedApi")
public data class LoginOptionsFragmentArgs(
  public val isSignIn: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSignIn", this.isSignIn)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSignIn", this.isSignIn)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginOptionsFragmentArgs {
      bundle.setClassLoader(LoginOptionsFragmentArgs::class.java.classLoader)
      val __isSignIn : Boolean
      if (bundle.containsKey("isSignIn")) {
        __isSignIn = bundle.getBoolean("isSignIn")
      } else {
        // A missing key falls back to true, the same as the constructor default.
        __isSignIn = true
      }
      return LoginOptionsFragmentArgs(__isSignIn)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOptionsFragmentArgs {
      val __isSignIn : Boolean?
      if (savedStateHandle.contains("isSignIn")) {
        __isSignIn = savedStateHandle["isSignIn"]
        // A key that is present but mapped to null is rejected, while a missing key is defaulted
        // to true.
        if (__isSignIn == null) {
          throw IllegalArgumentException("Argument \"isSignIn\" of type boolean does not support null values")
        }
      } else {
        // The default here matches the Bundle reader, so both sources agree when the key is
        // absent.
        __isSignIn = true
      }
      return LoginOptionsFragmentArgs(__isSignIn)
    }
  }
}
