/*
 * Sits between a screen and a TalkieWebViewController. Calls from the screen are forwarded to
 * controller, and callbacks the bridge receives as a TalkieWebViewDelegate are passed on to
 * delegate. Both targets are nullable vars set from outside, and while either is null the matching
 * calls do nothing.
 */
package com.belraro.ecards.view.card_details

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.renlavan.model.Talkie
import com.renlavan.talkies.TalkieCapabilities
import com.renlavan.talkies.TalkieVoice
import com.renlavan.talkies.TalkieWebViewController
import com.renlavan.talkies.TalkieWebViewDelegate

class TalkieBridge : TalkieWebViewDelegate, DefaultLifecycleObserver {

  var controller: TalkieWebViewController? = null
  var delegate: TalkieWebViewDelegate? = null

  /**
   * On lifecycle destroy the controller is unloaded and then dropped, so later forwarded calls
   * become no-ops.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    controller?.unload()
    controller = null
  }

  // Forwarded
  fun load(talkie: Talkie) { controller?.load(talkie) }
  fun preview() { controller?.preview() }
  fun preview(message: String) { controller?.preview(message) }
  fun launchPhotoPicker() { controller?.launchPhotoPicker() }
  fun changeVoice(voice: TalkieVoice) { controller?.changeVoice(voice) }
  fun saveCustomizations(message: String) { controller?.saveCustomizations(message) }

  // Delegated
  override fun photoChanged() = delegate?.photoChanged() ?: Unit
  override fun previewComplete() = delegate?.previewComplete() ?: Unit
  override fun productLoaded(capabilities: TalkieCapabilities) = delegate?.productLoaded(capabilities) ?: Unit
  override fun sendError(message: String) = delegate?.sendError(message) ?: Unit
  override fun sendReady(pickupUrl: String) = delegate?.sendReady(pickupUrl) ?: Unit
}
