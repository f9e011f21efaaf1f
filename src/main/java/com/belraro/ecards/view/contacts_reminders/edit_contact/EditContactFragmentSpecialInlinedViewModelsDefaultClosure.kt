/*
 * Returns the captured fragment unchanged on every call, acting as a no-argument producer of that
 * fragment.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import androidx.fragment.app.Fragment

class EditContactFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
