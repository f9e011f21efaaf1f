/*
 * Shares one Android-engine Ktor client that returns error statuses instead of throwing.
 */
package com.renlavan.controller

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

private const val CAPTIONS_ON_PREFERENCE = "captions_on_preference"

internal val client = HttpClient(Android) {
    expectSuccess = false
}
