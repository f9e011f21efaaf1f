/*
 * Returns the host activity's default ViewModelProvider.Factory for the given fragment, so
 * creation uses the activity's factory instead of the fragment's.
 */
package com.belraro.ecards.view.personalize

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Calls requireActivity, so this fails while the fragment is detached.
    val viewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
    return viewModelProviderFactory
  }
}
