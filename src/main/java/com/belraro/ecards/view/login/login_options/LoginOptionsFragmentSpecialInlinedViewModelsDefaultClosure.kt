/*
 * Returns the fragment given at construction on every call, acting as a producer for it.
 */
package com.belraro.ecards.view.login.login_options

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class LoginOptionsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
      return fragment
  }
}
