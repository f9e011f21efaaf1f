package com.belraro.ecards.view.card_details_cac

import agi.product.vpc.Video
import agi.product.vpc.view.PlaybackDelegate
import android.widget.AbsoluteLayout
import com.belraro.ecards.databinding.FragmentCardDetailsCacBinding

/**
 * PlaybackDelegate which controls when video preview starts, and passes videos to the view model for playback.
 */
class CardDetailsCacFragmentUpdateContentUIClosure1x1x1x1 internal constructor(
        private val binding: FragmentCardDetailsCacBinding,
        private val fragment: CardDetailsCacFragment
) : PlaybackDelegate {

    override fun onReady() {
        // Assumes the video view is already the first child; !! throws if the container is empty.
        val videoView = binding.previewContainer.getChildAt(0)!!
        (videoView.layoutParams as AbsoluteLayout.LayoutParams).apply {
            // Offset video by half the flags container's position.
            y = (binding.flagsContainer.y / 2).toInt()
            // Reassigning layoutParams makes the view request a new layout with the moved offset.
            videoView.layoutParams = this
        }

        fragment.hideLoading()
        binding.previewContainer.start()
    }

    override fun display(video: Video) {
        // Playback is not started here; the video goes to the view model as an action.
        fragment.viewModel.takeAction(CardDetailsCacAction.PlayVideoClicked(video))
    }
}
