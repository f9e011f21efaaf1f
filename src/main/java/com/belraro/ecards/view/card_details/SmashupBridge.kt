package com.belraro.ecards.view.card_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.renlavan.controller.SimpleSmashupController
import com.renlavan.controller.SmashupController
import com.renlavan.model.SmashUp

/**
 * Forwards play and stop to controller and passes each controller callback unchanged to delegate.
 * Calls are dropped while either is null. As a lifecycle observer it clears controller on destroy.
 */
class SmashupBridge : DefaultLifecycleObserver, SmashupController.Callback {
    var controller: SimpleSmashupController? = null
    var delegate: SmashupController.Callback? = null

    fun play() {
        controller?.play()
    }

    fun stop() {
        controller?.stop()
    }

    override fun onEnterFullscreen() {
        delegate?.onEnterFullscreen()
    }

    override fun onExitFullscreen() {
        delegate?.onExitFullscreen()
    }

    override fun showError(message: String) {
        delegate?.showError(message)
    }

    override fun showLoader(value: Boolean) {
        delegate?.showLoader(value)
    }

    override fun smashupLoaded(smashup: SmashUp) {
        delegate?.smashupLoaded(smashup)
    }

    /**
     * Only controller is cleared; delegate keeps its reference.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        controller = null
    }
}
