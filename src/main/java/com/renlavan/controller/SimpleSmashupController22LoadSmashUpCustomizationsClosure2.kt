/*
 * Fetches the selection data for one smash-up id over HTTP and passes the response text, with the
 * shared result reference wrapped in a callback object, to parseSelectionDataSuspend. A 4xx status
 * or a ClientRequestException only prints a message, and this code then leaves result unchanged.
 */
package com.renlavan.controller

import com.renlavan.model.Customization
import com.renlavan.model.SmashUp
import com.renlavan.model.serialization.parseSelectionDataSuspend

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class SimpleSmashupController22LoadSmashUpCustomizationsClosure2(
    private val id: String,
    private val result: AtomicReference<Pair<SmashUp, LinkedHashMap<String, Customization>>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = client.get("https://media.smashcards.example/product/expressions/$id/json/selection-data.json")
            // Only codes 400 to 499 end the load here. Other codes go on to read the body as text
            // and parse it.
            if (response.status.value in 400..499) {
                println("product: smashup could not be loaded")
                return
            }
            val result2 = response.body<String>()
            parseSelectionDataSuspend(id, result2, SimpleSmashupController22LoadSmashUpCustomizationsClosure2x1(result))
        } catch (e: ClientRequestException) {
            println("product: smashup could not be loaded")
        }
    }
}
