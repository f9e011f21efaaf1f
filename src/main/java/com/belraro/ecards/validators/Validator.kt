/*
 * Contract that judges one string value and returns true when it is acceptable.
 */
package com.belraro.ecards.validators

interface Validator {

    fun isValid(value: String) : Boolean
}
