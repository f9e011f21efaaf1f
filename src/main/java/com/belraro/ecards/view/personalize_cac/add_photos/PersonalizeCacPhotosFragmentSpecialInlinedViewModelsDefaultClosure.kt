/*
 * Zero-argument function that returns the fragment given at construction on every call.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import androidx.fragment.app.Fragment

class PersonalizeCacPhotosFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment:Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
