/*
 * Checks that fetchHomepageRecommendations sends one choose request for the homepage and parses
 * the answer into typed payloads. The canned answer holds three choices. The first is a RECS
 * decision, and the other two are CUSTOM_JSON choices whose data type field selects product or
 * category payload data. The test reads the recorded request for its selector names and page
 * context. It then maps each choice's single variation to its payload.
 */
package agi.dynamicyield.service

import agi.dynamicyield.model.CategoryPayloadData
import agi.dynamicyield.model.DynamicPayload
import agi.dynamicyield.model.ProductPayloadData
import agi.dynamicyield.model.RecommendationPayload
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendationServiceTest {

    /**
     * The choices come in the order the casts below expect: the RECS decision first, then the
     * product and the category custom JSON.
     */
    private val choose = """{"choices":[
        {"id":1,"name":"Home","type":"RECS_DECISION","variations":[{"id":11,"payload":{"type":"RECS","data":
          {"custom":{"title":"For you"},"slots":[{"sku":"501","productData":{"url":"u","image_url":"i","name":"Card"}}]}}}]},
        {"id":2,"name":"Dynamic Product","variations":[{"id":21,"payload":{"type":"CUSTOM_JSON","data":
          {"type":"Product","sku":"502","url":"u2","text":"Birthday","image_url":"i2"}}}]},
        {"id":3,"name":"Dynamic Category","variations":[{"id":31,"payload":{"type":"CUSTOM_JSON","data":
          {"type":"Category","url":"cat/7","text":"Holidays","image_url":"i3"}}}]}],
        "cookies":[{"name":"_dyid_server","value":"s","maxAge":"31556951"}]}"""

    @Test
    fun homepageRecommendationsAskTheHomeSelectorsAndParseIntoChoices() = runBlocking {
        val stub = DynamicYieldApiStub { choose }

        val response = RecommendationService(stub.api).fetchHomepageRecommendations()

        // The fetch has already returned inside runBlocking, so the request is already queued and
        // take does not wait.
        val (path, body) = stub.sent.take()
        assertEquals("serve/user/choose", path)
        val sent = Json.parseToJsonElement(body).jsonObject
        assertEquals(listOf("Home", "Dynamic Category", "Dynamic Product"),
            sent["selector"]!!.jsonObject["names"]!!.jsonArray.map { it.jsonPrimitive.content })
        val page = sent["context"]!!.jsonObject["page"]!!.jsonObject
        assertEquals("HOMEPAGE", page["type"]!!.jsonPrimitive.content)
        assertEquals("Home", page["location"]!!.jsonPrimitive.content)

        // single() needs exactly one variation per choice, which the canned answer gives.
        val payloads = response.body()!!.choices.map { it.variations.single().payload }
        val recs = (payloads[0] as RecommendationPayload).data
        assertEquals("For you", recs.custom.title)
        assertEquals("Card", recs.slots.single().productData.name)
        assertEquals("502", ((payloads[1] as DynamicPayload).data as ProductPayloadData).sku)
        assertEquals("Holidays", ((payloads[2] as DynamicPayload).data as CategoryPayloadData).text)
    }
}
