/*
 * Serializable wrapper that holds a single url string for kotlinx.serialization decoding.
 */
package com.renlavan.model.serialization

import kotlinx.serialization.Serializable

@Serializable
data class RenderUrl(val url: String)
