/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity rather than this fragment.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = this.fragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
