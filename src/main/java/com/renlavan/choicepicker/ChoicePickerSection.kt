/*
 * Fast-scroll section label with the adapter row range it covers.
 */
package com.renlavan.choicepicker

internal data class ChoicePickerSection(val letter: String, val range: IntRange)
