/*
 * Callbacks for page events: product loaded with its capabilities, preview done, photo changed,
 * and send ready or failed.
 */
package com.renlavan.talkies

interface TalkieWebViewDelegate {
    fun productLoaded(capabilities: TalkieCapabilities)
    fun previewComplete()
    fun photoChanged()
    fun sendReady(pickupUrl: String)
    fun sendError(message: String)
}
