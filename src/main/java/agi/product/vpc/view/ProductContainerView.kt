/*
 * Shows a virtual paper product's card preview in an absolute layout and offers playback controls
 * for it. Loading is passed to loadProductPreview along with this view. The control methods act
 * only through the cardDisplayView and audioHandler fields, so while those are null they do
 * nothing and isMuted returns false.
 */
package agi.product.vpc.view

import agi.cac.app.CardAudioHandler
import agi.cac.app.CardDisplayView
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.VideoPickerInstance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsoluteLayout

class ProductContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): AbsoluteLayout(context, attrs, defStyleAttr, defStyleRes) {

    internal var cardDisplayView: CardDisplayView? = null
    internal var audioHandler: CardAudioHandler? = null
    internal var giftcardView: View? = null
    internal var giftcardCallback: (() -> Unit)? = null

    private var playbackDelegate: PlaybackDelegate? = null

    /**
     * Only stores the view and callback in the internal fields; it does not add the view to this
     * layout.
     */
    fun addGiftCardView(view: View, callback: () -> Unit) {
        giftcardView = view
        giftcardCallback = callback
    }

    fun load(product: VirtualPaperProduct, delegate: PlaybackDelegate) {
        playbackDelegate = delegate

        // onReady runs before the click action is set, and indexing pages[1] throws if the card
        // has fewer than two pages.
        load(product) {
            delegate.onReady()

            // The first video picker on the second page starts playback when the card's video is clicked.
            product.card.pages[1].instances
                .filterIsInstance<VideoPickerInstance>()
                .firstOrNull()?.videoInfo?.let { videoInfo ->
                    cardDisplayView?.setVideoClickAction {
                        // Reads the field at click time, so a later load with another delegate
                        // redirects earlier clicks to it.
                        playbackDelegate?.display(videoInfo)
                    }
                }
        }
    }

    fun load(product: VirtualPaperProduct, completion: () -> Unit) {
        loadProductPreview(product, this, completion)
    }

    fun isMuted(): Boolean {
        return audioHandler?.isMuted ?: false
    }

    fun mute() {
        audioHandler?.mute()
    }

    fun unmute() {
        audioHandler?.unmute()
    }

    fun start() {
        cardDisplayView?.animateIn()
    }

    fun stop() {
        audioHandler?.stop()
    }
}
