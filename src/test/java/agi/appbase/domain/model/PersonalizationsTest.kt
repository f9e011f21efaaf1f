/*
 * Loads personalizations from a DTO whose NETA is URL-encoded JSON, serialises them with
 * toString(null, null), and expects the saved NETA to be the same encoded text, neither decoded
 * nor encoded a second time.
 */
package agi.appbase.domain.model

import agi.appbase.domain.dto.PersonalizationsDto
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** A loaded e-card's personalizations saved again, as an edited scheduled e-card is. */
@RunWith(RobolectricTestRunner::class)
class PersonalizationsTest {
    @Test
    fun aSmashupNetaIsSavedEncodedAsItWasLoaded() {
        val neta = URLEncoder.encode("""{"storage_id":"s1","playlist_url":"https://cdn.example/a b/playlist.m3u8"}""", "utf-8")
        val loaded = Personalizations.fromDto(PersonalizationsDto(null, null, "Hi", null, neta, null, 0, null, null))
        val saved = JsonParser.parseString(loaded.toString(null, null)).asJsonObject
        assertEquals(neta, saved["NETA"].asString)
    }
}
