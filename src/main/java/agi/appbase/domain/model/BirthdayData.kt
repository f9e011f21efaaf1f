/*
 * Pairs a birth day and a birth month as plain integers, with no year.
 */
package agi.appbase.domain.model

data class BirthdayData(
    val birthDay: Int,
    val birthMonth: Int
)
