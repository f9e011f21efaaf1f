/*
 * Returns the host activity's default view model factory on every call. requireActivity throws if
 * the fragment is detached, so call invoke only after attachment.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider(
    private val fragment: Fragment
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = this.fragment.requireActivity()
        return storeOwner.defaultViewModelProviderFactory
    }
}
