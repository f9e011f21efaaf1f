package com.belraro.ecards.view.personalize_cac.add_cac_message

import com.belraro.ecards.databinding.FragmentAddCacMessageBinding

// Scrolls the fragment's scroll container to the given y offset
internal class ScrollToYRunnable(
    private val fragment: AddCacMessageFragment,
    private val y: Int
): Runnable {
    /**
     * Absolute scroll: x stays 0 and y is an offset, not a delta.
     */
    override fun run() = (fragment.binding as FragmentAddCacMessageBinding).scrollContainer.scrollTo(0, y)
}
