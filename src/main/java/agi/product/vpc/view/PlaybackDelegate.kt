/*
 * A video playback callback. Both methods do nothing by default, so implementers override only
 * what they need.
 */
package agi.product.vpc.view

import agi.product.vpc.Video

interface PlaybackDelegate {

    fun onReady() {}
    fun display(video: Video) {}

}
