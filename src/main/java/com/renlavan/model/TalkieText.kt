package com.renlavan.model

import kotlinx.serialization.Serializable

/** The text personalization sent to the talkie page, as saveCustomizations sends it. */
@Serializable
data class TalkieText(val message: String)
