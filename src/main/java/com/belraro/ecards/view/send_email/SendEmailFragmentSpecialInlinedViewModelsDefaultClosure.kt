/*
 * Returns the fragment it was built with each time it is called.
 */
package com.belraro.ecards.view.send_email

import androidx.fragment.app.Fragment

class SendEmailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
