/*
 * Supplies the CreationExtras for a view model scoped to the fragment's host activity. A non-null
 * result from the optional producer takes priority.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        return if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
            // This line runs when the producer returns null. requireActivity throws if the
            // fragment is not attached, so this must only run after attachment.
            val storeOwner = this.fragment.requireActivity()
            storeOwner.defaultViewModelCreationExtras
        } else
            this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
