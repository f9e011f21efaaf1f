/*
 * When invoked, a video picker that already has its required parameters gets a playback button on
 * the active page view and then the options dialog. Any other picker opens the source dialog
 * instead.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.product.vpc.VideoPickerInstance
import com.belraro.ecards.databinding.FragmentCacPersonalizeAddVideoBinding

internal class PersonalizeCacVideoFragmentHandleContentLoadedClosure1x2(
    private val videoPickerInstance: VideoPickerInstance,
    private val fragment: PersonalizeCacVideoFragment,
    private val binding: FragmentCacPersonalizeAddVideoBinding
) : () -> Unit {
    override fun invoke() {
        // The playback button is added before the options dialog is shown, and only in this
        // branch. The source-dialog branch adds no button.
        if (videoPickerInstance.hasRequiredParameters()) {
            fragment.addVideoPlaybackButton(binding.activePageView, videoPickerInstance)
            fragment.showVideoOptionsDialog()
        } else {
            fragment.showVideoSourceDialog()
        }
    }
}
