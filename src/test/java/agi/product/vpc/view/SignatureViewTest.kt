/*
 * Loads a card from an inline manifest with one signature bin and checks two cases. In the first,
 * paths drawn on a SignatureView are copied into the card's SignatureInstance and selected; they
 * must then satisfy its required parameters and keep their width, colour and last point. In the
 * second, a manifest marked contentLocked with default text still loads, and a SignatureView can
 * be laid out before it has paths. Each test sets androidContext before loading anything.
 */
package agi.product.vpc.view

import agi.product.vpc.InstanceSelector
import agi.product.vpc.SignatureInstance
import agi.product.vpc.androidContext
import agi.product.vpc.getInstances
import agi.product.vpc.io.creatacard.CreatacardManifest
import agi.product.vpc.io.creatacard.DataAdapter
import agi.product.vpc.path.Path
import agi.product.vpc.path.PathWrapper
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signature drawn as a path and shown on a SignatureView ends in the card's SignatureInstance. */
@RunWith(RobolectricTestRunner::class)
class SignatureViewTest {
    @Test
    fun drawnSignatureEndsInSignatureInstance() {
        androidContext = RuntimeEnvironment.getApplication()
        val card = CreatacardManifest.load(MANIFEST, DataAdapter("https://assets.example")).product!!.card
        // The manifest has one signature bin, so single() both finds the selector and fails if
        // loading produced more or fewer.
        val selector = card.getInstances<InstanceSelector>().single()
        val signature = selector.instances.filterIsInstance<SignatureInstance>().single()
        // Before any path is set, the signature lacks its required parameters; the assertions
        // below show that setting paths and selecting it change this.
        assertFalse(signature.hasRequiredParameters())

        val path = Path().apply {
            moveTo(10f, 20f)
            lineTo(30f, 40f)
        }
        val view = SignatureView(androidContext)
        // The width of 6 and the blue colour are set here so the path read back from the view can
        // be compared against them.
        view.setPaths(arrayListOf(PathWrapper.create(path, width = 6f).apply { color = Color.BLUE }), Matrix())
        // The view is measured and laid out at 200 by 100 before its paths are read back, giving
        // it the size it would have on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)

        // getPaths may return null, so !! makes the test fail here if the view kept no paths.
        signature.paths = view.getPaths()!!
        signature.select()

        assertTrue(signature.hasRequiredParameters())
        // The selector that holds the signature also counts as complete once the signature does.
        assertTrue(selector.hasRequiredParameters())
        val drawn = signature.paths.single()
        assertEquals(6f, drawn.width, 0f)
        assertEquals(Color.BLUE, drawn.color)
        // The last path operation is the lineTo, so its arguments are the end point 30, 40.
        assertArrayEquals(floatArrayOf(30f, 40f), drawn.pathOperations.last().arguments, 0f)
    }

    @Test
    fun aLockedSignatureTextLoadsAndAViewSizedBeforeItsPathsLaysOut() {
        androidContext = RuntimeEnvironment.getApplication()
        // The replace inserts contentLocked and default text just before the font key of the only
        // signature bin and leaves the rest of the manifest unchanged.
        val locked = MANIFEST.replace("\"font\":\"Brisk\"", "\"contentLocked\":true,\"defaulttext\":\"hello\",\"font\":\"Brisk\"")
        val card = CreatacardManifest.load(locked, DataAdapter("https://assets.example")).product!!.card
        assertEquals(2, card.getInstances<InstanceSelector>().single().instances.size)

        val view = SignatureView(androidContext)
        view.layout(0, 0, 200, 100) // no paths yet
        // Layout alone sets the width to 200 here; neither measure nor setPaths is called first.
        assertEquals(200, view.width)
    }

    companion object {
        /**
         * Both inside pages share the inside spread: page 2 covers x 0 to 1575, and page 3,
         * shifted by tx 1575, covers 1575 to 3150, each 2400 high. The outside spread has no bins,
         * so the signature is the card's only bin.
         */
        const val MANIFEST = """{"card":{"template":"bifoldportrait",
          "spreads":[
            {"spread":"outside","bins":[]},
            {"spread":"inside","bins":[
              {"type":"signature","font":"Brisk","color":{"color":"#000000"},"colors":[{"color":"#0000FF"}],
               "rect":{"x":0,"y":0,"width":800,"height":300},
               "transform":{"a":1,"b":0,"c":0,"d":1,"tx":1900,"ty":1800}}]}],
          "pages":[
            {"number":1,"spread":"outside"},
            {"number":2,"spread":"inside","rect":{"x":0,"y":0,"width":1575,"height":2400}},
            {"number":3,"spread":"inside","rect":{"x":1575,"y":0,"width":1575,"height":2400},
             "transform":{"a":1,"b":0,"c":0,"d":1,"tx":1575,"ty":0}},
            {"number":4,"spread":"outside"}]}}"""
    }
}
