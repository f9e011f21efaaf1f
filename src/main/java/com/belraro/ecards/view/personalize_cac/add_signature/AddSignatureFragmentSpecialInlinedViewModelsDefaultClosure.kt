package com.belraro.ecards.view.personalize_cac.add_signature

import androidx.fragment.app.Fragment

/**
 * Default owner producer for the view model delegate: returns the fragment itself.
 *
 * @param thisViewModels the fragment the view model delegate belongs to.
 */
class AddSignatureFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : (() -> Fragment) {

    /**
     * Returns the same fragment on every call, so the owner is always this fragment.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
