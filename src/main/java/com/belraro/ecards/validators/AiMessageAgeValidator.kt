/*
 * Accepts an empty age, or an integer of 120 or less. Non-numeric text makes toInt throw.
 */
package com.belraro.ecards.validators

import javax.inject.Inject

class AiMessageAgeValidator @Inject constructor(): Validator {

    private val MaxAge = 120

    override fun isValid(value: String): Boolean {
        if (value.isEmpty())
            return true
        return value.toInt() <= MaxAge
    }
}
