/*
 * Returns the captured fragment on every call, as a zero-argument function that produces a
 * Fragment.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
