/*
 * Each platform supplies the actual Ktor HttpClient built from this configuration block.
 */
package agi.dynamicyield.service

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

internal expect fun httpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient
