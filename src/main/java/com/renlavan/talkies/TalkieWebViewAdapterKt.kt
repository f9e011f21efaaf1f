package com.renlavan.talkies

import kotlinx.serialization.json.Json

/**
 * Keys the page sends beyond the declared fields are skipped instead of failing decoding.
 */
private val capabilitiesJson = Json { ignoreUnknownKeys = true }

/** The capabilities the talkie page reports with onProductLoaded. */
fun parseCapabilities(json: String): TalkieCapabilities = capabilitiesJson.decodeFromString(json)
