/*
 * Returns the fragment it was constructed with on every call, acting as a zero-argument fragment
 * producer.
 */
package com.belraro.ecards.view.personalize

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
