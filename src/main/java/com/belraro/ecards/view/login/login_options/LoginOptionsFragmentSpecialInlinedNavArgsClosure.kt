/*
 * Supplies the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException when the fragment has none, so callers never receive null.
 */
package com.belraro.ecards.view.login.login_options

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class LoginOptionsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle {
      val argsProducer = fragment.arguments
      if (argsProducer == null) {
        throw IllegalStateException("Fragment $fragment has null arguments")
      } else return argsProducer
  }
}
