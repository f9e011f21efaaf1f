package com.belraro.ecards.util

import com.belraro.ecards.util.Utils.inputStreamToString
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stream read whole into text. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun aStreamThatArrivesInPartsIsReadWhole() {
        // available() answers only the first part, as a network stream does
        val stream = SequenceInputStream(ByteArrayInputStream("Happy ".toByteArray()), ByteArrayInputStream("birthday".toByteArray()))
        assertEquals("Happy birthday", stream.inputStreamToString())
    }
}
