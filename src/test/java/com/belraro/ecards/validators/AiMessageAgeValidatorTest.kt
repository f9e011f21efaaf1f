package com.belraro.ecards.validators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The AI message form accepts an empty age or one up to 120. */
class AiMessageAgeValidatorTest {
    @Test
    fun ageUpTo120() {
        val validator = AiMessageAgeValidator()
        // Age is optional.
        assertTrue(validator.isValid(""))
        assertTrue(validator.isValid("120"))
        // 121 is the first value past the bound.
        assertFalse(validator.isValid("121"))
    }
}
