/*
 * Parses an inline version-1 selection data document with parseSelectionDataSuspend into a SmashUp
 * and a map of Customization by key. The tests check the parsed fields and the URLs built from a
 * selection. parse runs the suspend parser under runBlocking and keeps the pair passed to its
 * callback. The playlist test idles the main looper before reading its info, while the pickup URL
 * is read straight after its call.
 */
package com.renlavan.model.serialization

import android.os.Looper
import com.renlavan.model.Customization
import com.renlavan.model.LegacySmashUpImpl
import com.renlavan.model.SmashUp
import com.renlavan.model.SmashUpPlaylistInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A smashup's selection data (version 1) becomes a SmashUp whose selection names its playlist. */
@RunWith(RobolectricTestRunner::class)
class SelectionDataTest {
    /**
     * The document has two keys, each with one choice group of two choices, and its defaults name
     * the first choice of each key by id. It sets legacy to true, and the tests expect a
     * LegacySmashUpImpl from it.
     */
    private val selectionData = """
        {"id": "su42", "version": 1, "legacy": true, "options": null,
         "customizations": {
           "keys": ["name", "dance"],
           "labels": {"name": "Name", "dance": "Dance"},
           "defaults": {"name": "n1", "dance": "d1"},
           "choice-groups": {
             "name": [{"label": "", "displayAlphaSelector": true,
                       "choices": [{"id": "n1", "value": "Anna"}, {"id": "n2", "value": "Bob"}]}],
             "dance": [{"label": "", "displayAlphaSelector": false,
                        "choices": [{"id": "d1", "value": "Disco"}, {"id": "d2", "value": "Tango"}]}]
           }}}
    """

    private fun parse(): Pair<SmashUp, LinkedHashMap<String, Customization>> {
        var parsed: Pair<SmashUp, LinkedHashMap<String, Customization>>? = null
        runBlocking { parseSelectionDataSuspend("su42", selectionData) { parsed = it } }
        // parsed is still null if the callback was not called by the time runBlocking returns, so
        // !! fails the test in that case.
        return parsed!!
    }

    @Test
    fun selectionDataParsesIntoSmashUp() {
        val (smashUp, customizations) = parse()
        assertTrue(smashUp is LegacySmashUpImpl)
        assertEquals("su42", smashUp.id)
        assertEquals(listOf("name", "dance"), smashUp.customizationKeys)
        // defaults maps each key to the choice whose id matches its defaults entry, so the name
        // default carries its value and the dance default carries its id, d1.
        assertEquals("Anna", smashUp.defaults["name"]!!.value)
        assertEquals("d1", smashUp.defaults["dance"]!!.id)
        assertEquals("Dance", customizations["dance"]!!.label)
        assertEquals(listOf("d1", "d2"), customizations["dance"]!!.choiceGroups[0].choices.map { it.id })
    }

    @Test
    fun selectionYieldsItsPlaylist() {
        val (smashUp, customizations) = parse()
        // choiceGroups[0][1] is the second choice of the name group, id n2, which differs from the
        // default n1; dance is set to its default, d1.
        smashUp.selection["name"] = customizations["name"]!!.choiceGroups[0][1]
        smashUp.selection["dance"] = smashUp.defaults["dance"]
        var info: SmashUpPlaylistInfo? = null
        smashUp.generatePlaylistInfo { info = it }
        shadowOf(Looper.getMainLooper()).idle()
        // only choices other than the defaults name the playlist
        assertEquals("https://cdn.media.example/su42/n2/playlist.m3u8", info!!.url)
        assertEquals("https://cdn.media.example/su42/n2/english.vtt", info!!.closedCaptionUrl)
    }

    @Test
    fun pickupUrlWaitsForAChoiceOfEveryKey() {
        val (smashUp, customizations) = parse()
        smashUp.selection["name"] = customizations["name"]!!.choiceGroups[0][1]
        var url: String? = null
        smashUp.generatePickupUrl { url = it }
        // With dance not yet chosen, the callback is either not called or passes null; url stays
        // null either way.
        assertEquals(null, url)
        smashUp.selection["dance"] = smashUp.defaults["dance"]
        smashUp.generatePickupUrl { url = it }
        // Unlike the playlist, the pickup URL lists every key's choice in key order, defaults
        // included: su42, then n2, then d1.
        assertEquals("https://www.pickup-site.example/display/v1/su42/n2/d1", url)
    }
}
