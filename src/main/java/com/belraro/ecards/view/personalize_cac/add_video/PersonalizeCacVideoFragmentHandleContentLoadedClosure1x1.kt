/*
 * Handles taps on a rendered page and reacts only to the video picker this screen was opened for.
 * If that picker already has its required parameters, the fragment shows the video options dialog;
 * otherwise it shows the video source dialog. Selections of image, signature or message instances
 * are ignored.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.MessageInstance
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.view.PageView

class PersonalizeCacVideoFragmentHandleContentLoadedClosure1x1 internal constructor(
    private val videoPickerInstance: VideoPickerInstance,
    private val fragment: PersonalizeCacVideoFragment
) : PageView.Listener {
    override fun didSelect(instance: VideoPickerInstance) {
        // Matching is by identifier, not by reference, so a different VideoPickerInstance object
        // with the same identifier still triggers a dialog.
        if (instance.identifier == videoPickerInstance.identifier) {
            if (instance.hasRequiredParameters()) {
                fragment.showVideoOptionsDialog()
            } else {
                fragment.showVideoSourceDialog()
            }
        }
    }

    override fun didSelect(instance: ImagePickerInstance) { return }

    override fun didSelect(instance: SignatureInstance) { return }

    override fun didSelect(instance: MessageInstance) { return }
}
