/*
 * Returns the same captured fragment on every call, for use as an owner producer.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import androidx.fragment.app.Fragment

class PersonalizeCacVideoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
