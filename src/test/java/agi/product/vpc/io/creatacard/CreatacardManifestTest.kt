/*
 * Loads a CAC manifest with one music track, fills its message and photo, and generates the NETA
 * with DataUrlMediaUploadHandler. The rendered pages therefore come back as data URLs instead of
 * uploads. The NETA is then loaded again with VirtualPaperProduct.loadFromNETA. The test expects
 * the same track, and the first rendered image as the inside page's picture. The global
 * androidContext must be set before loading. Generation and loading go through onMainLooper.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.AudioTrack
import agi.product.vpc.Image
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.MessageInstance
import agi.product.vpc.PrimitiveInstance
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.androidContext
import agi.product.vpc.getInstances
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A CAC manifest and its music load into a product whose NETA carries the music and the rendered pages back. */
@RunWith(RobolectricTestRunner::class)
class CreatacardManifestTest {
    @Before
    fun setUp() {
        androidContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun manifestWithMusicSurvivesNetaRoundTrip() {
        val product = CreatacardManifest.load(MANIFEST, TRACKS, DataAdapter("https://assets.example")).product!!
        // The cast expects an AudioTrack built from the single TRACKS entry.
        val track = product.card.insideAmbientAudio as AudioTrack
        assertEquals("M100", track.id)
        assertEquals("https://assets.example/m.mp3", track.audio.url)

        val message = product.card.getInstances<MessageInstance>().single()
        message.stringValue = "Happy birthday"
        val picker = product.card.getInstances<ImagePickerInstance>().single()
        picker.addImage(PHOTO, 1, 1)
        assertTrue(message.hasRequiredParameters() && picker.hasRequiredParameters())

        val neta = Json.parseToJsonElement(onMainLooper { product.generateNETA(DataUrlMediaUploadHandler()) }).jsonObject
        assertEquals("bifoldportrait", neta["template"]!!.jsonPrimitive.content)
        val music = neta["features"]!!.jsonObject["music"]!!.jsonObject["tracks"]!!.jsonArray.single().jsonObject
        assertEquals("Song by Band", music["credits"]!!.jsonPrimitive.content)
        val images = neta["images"]!!.jsonArray.map { it.jsonPrimitive.content }
        // Two rendered images are expected, each a JPEG data URL from the handler.
        assertEquals(2, images.size)
        assertTrue(images.all { it.startsWith("data:image/jpeg;base64,") })
        // message and photo stay in the product that was sent
        assertEquals("Happy birthday", message.stringValue)
        assertEquals(PHOTO, picker.images.single().url)

        var loaded: VirtualPaperProduct? = null
        // The callback sets loaded, and the returned value is awaited, so loaded is filled once
        // onMainLooper returns.
        onMainLooper { VirtualPaperProduct.loadFromNETA(neta.toString()) { loaded = it }.await() }
        val card = loaded!!.card
        val audio = card.insideAmbientAudio as AudioTrack
        assertEquals(track.id, audio.id)
        assertEquals(track.audio.url, audio.audio.url)
        assertEquals(track.credits, audio.credits)
        // the inside of the card shows the rendered inside pages with the message and the photo
        val inside = (card.pages[1].instances.first() as PrimitiveInstance).primitive as Image
        assertEquals(images[0], inside.url)
    }

    /** Runs [block] off the main thread while the main looper keeps turning, as the app's render code needs. */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        // block runs on Dispatchers.Default so this thread stays free to idle the main looper.
        // Without that, work posted to the main looper would never run and the wait would hang.
        val result: Deferred<T> = CoroutineScope(Dispatchers.Default).async { block() }
        // After 60 seconds the loop gives up, and getCompleted then throws IllegalStateException
        // because the result is not complete.
        val end = System.currentTimeMillis() + 60_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            // Each pass runs the messages already queued on the main looper, then sleeps 5 ms so
            // the background work can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted also rethrows block's exception if block failed.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    companion object {
        /**
         * The test expects this PNG data URL back unchanged as the picker's image.
         */
        const val PHOTO =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        /**
         * One track whose productNumber, url and credits are the values the asserts above check.
         */
        const val TRACKS = """{"data":{"tracks":[{"productNumber":"M100","url":"https://assets.example/m.mp3","thumbnail":"https://assets.example/t.jpg",
            "title":"Song","artist":"Band","credits":"Song by Band"}]}}"""
        /**
         * The inside spread's photo bin and text bin become the single picker and the single
         * message. Pages 2 and 3 share the inside spread, and page 3's transform shifts it 1575
         * along x, one page width.
         */
        const val MANIFEST = """{"card":{"template":"bifoldportrait",
          "spreads":[
            {"spread":"outside","bins":[]},
            {"spread":"inside","bins":[
              {"type":"photo","rect":{"x":0,"y":0,"width":600,"height":400},
               "transform":{"a":1,"b":0,"c":0,"d":1,"tx":200,"ty":300}},
              {"type":"text","font":"Brisk","color":{"color":"#000000"},"size":40,"minsize":20,"maxsize":60,
               "rect":{"x":0,"y":0,"width":1000,"height":500},
               "transform":{"a":1,"b":0,"c":0,"d":1,"tx":1800,"ty":200}}]}],
          "pages":[
            {"number":1,"spread":"outside","rect":{"x":1575,"y":0,"width":1575,"height":2400}},
            {"number":2,"spread":"inside","rect":{"x":0,"y":0,"width":1575,"height":2400}},
            {"number":3,"spread":"inside","rect":{"x":1575,"y":0,"width":1575,"height":2400},
             "transform":{"a":1,"b":0,"c":0,"d":1,"tx":1575,"ty":0}},
            {"number":4,"spread":"outside","rect":{"x":0,"y":0,"width":1575,"height":2400}}]}}"""
    }
}
