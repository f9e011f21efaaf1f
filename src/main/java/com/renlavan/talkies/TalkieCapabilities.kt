/*
 * Decoded form of the page's capabilities JSON, with a photo flag and a voice list.
 */
package com.renlavan.talkies

import kotlinx.serialization.Serializable

@Serializable
data class TalkieCapabilities(
    val photo: Boolean,
    val voices: List<TalkieVoice>,
)
