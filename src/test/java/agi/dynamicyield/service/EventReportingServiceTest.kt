/*
 * Checks that the first reported event makes EventReportingService fetch an identity before
 * sending the event. The stub answers serve/user/choose with two cookies and every other path with
 * an empty object. The test expects that call first, then collect/user/event. That request must
 * carry the server cookie's value as both dyid and dyid_server, and the session cookie's value as
 * session.dy. It must also hold one Login event with the given cuid.
 */
package agi.dynamicyield.service

import agi.dynamicyield.identity.IdentityManager
import agi.dynamicyield.identity.isInitialized
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventReportingServiceTest {

    @Test
    fun firstEventFetchesTheIdentityThenSendsItWithTheEvent() {
        val stub = DynamicYieldApiStub { path ->
            if (path == "serve/user/choose") """{"choices":[],"cookies":[
                {"name":"_dyid_server","value":"server-7","maxAge":"31556951"},
                {"name":"_dyjsession","value":"session-9","maxAge":"1800"}]}"""
            else "{}"
        }

        EventReportingService(stub.api).reportLogin(cuid = "u@x.com", cuidType = "email")

        // poll waits up to 20 seconds for each request. If none arrives it returns null and the !!
        // throws.
        assertEquals("serve/user/choose", stub.sent.poll(20, TimeUnit.SECONDS)!!.first)
        val (path, body) = stub.sent.poll(20, TimeUnit.SECONDS)!!
        assertEquals("collect/user/event", path)
        val sent = Json.parseToJsonElement(body).jsonObject
        val user = sent["user"]!!.jsonObject
        assertEquals("server-7", user.string("dyid"))
        assertEquals("server-7", user.string("dyid_server"))
        assertEquals("session-9", sent["session"]!!.jsonObject.string("dy"))
        val event = sent["events"]!!.jsonArray.single().jsonObject
        assertEquals("Login", event.string("name"))
        assertEquals("u@x.com", event["properties"]!!.jsonObject.string("cuid"))
        assertTrue(IdentityManager.isInitialized())
    }

    /**
     * Reads a key as a primitive's text. A missing key throws at the !!.
     */
    private fun JsonObject.string(key: String) = this[key]!!.jsonPrimitive.content
}
