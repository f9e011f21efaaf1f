/*
 * Supplies the Android-engine Ktor client that backs the shared httpClient declaration.
 */
package agi.dynamicyield.service

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android

internal actual fun httpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(Android, config)
