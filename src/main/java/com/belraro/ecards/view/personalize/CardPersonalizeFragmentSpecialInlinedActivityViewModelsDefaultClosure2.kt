/*
 * Provides CreationExtras for view model creation: the caller's producer wins, otherwise the host
 * activity's default extras are used.
 */
package com.belraro.ecards.view.personalize

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A missing producer and a producer returning null both fall back to the activity.
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    } else {
      return fragment.requireActivity().defaultViewModelCreationExtras
    }
  }
}
