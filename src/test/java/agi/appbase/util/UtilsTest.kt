package agi.appbase.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The e-mail check used by sign-up, sign-in, contacts and e-mail change screens. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun validEmails() {
        assertTrue(Utils.isValidEmail("anna.smith@cards.example"))
        assertFalse(Utils.isValidEmail("anna.smith@"))
        // A space in the local part makes the address invalid.
        assertFalse(Utils.isValidEmail("anna smith@cards.example"))
        assertFalse(Utils.isValidEmail(""))
        // Null is accepted and reported invalid, so callers need no null check first.
        assertFalse(Utils.isValidEmail(null))
    }
}
