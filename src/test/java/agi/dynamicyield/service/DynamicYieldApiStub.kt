/*
 * Builds the real Api through ApiServiceFactory, then reaches its Ktor HttpClient by reflection
 * and intercepts at HttpSend, so no request reaches the network. Each request is recorded in sent
 * as a path and body pair. An OK JSON response whose body is answer(path) is then returned. Tests
 * read sent with take or poll, which wait for a request, and the queue keeps the order requests
 * were made in.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield._ApiImpl
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpResponseData
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import java.util.concurrent.LinkedBlockingQueue

/**
 * The service's own Api (ApiServiceFactory: its client, Json and Ktorfit) with the network replaced at the
 * send step: each request's path and JSON body are recorded, [answer] gives the JSON answered for a path.
 */
class DynamicYieldApiStub(private val answer: (String) -> String) {
    val api: Api = ApiServiceFactory.createApiService("test-key")
    val sent = LinkedBlockingQueue<Pair<String, String>>()

    init {
        val helper = (api as _ApiImpl)._converter
        // The client is a private field of Ktorfit's converter helper, hence the reflection.
        val client = KtorfitConverterHelper::class.java.getDeclaredField("httpClient")
            .apply { isAccessible = true }.get(helper) as HttpClient
        @OptIn(InternalAPI::class)
        client.plugin(HttpSend).intercept { request ->
            val path = request.url.buildString().substringAfter("/v2/")
            sent.put(path to (request.body as TextContent).text)
            HttpClientCall(
                client,
                request.build(),
                HttpResponseData(
                    HttpStatusCode.OK, GMTDate(),
                    headersOf(HttpHeaders.ContentType, ContentType.Application.Json.toString()),
                    HttpProtocolVersion.HTTP_1_1, ByteReadChannel(answer(path)), Job()
                )
            )
        }
    }
}
