/*
 * One voice entry in the capabilities JSON, made of a numeric id and a label.
 */
package com.renlavan.talkies

import kotlinx.serialization.Serializable

@Serializable
data class TalkieVoice(
    val id: Long,
    val label: String,
)
