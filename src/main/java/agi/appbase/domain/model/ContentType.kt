/*
 * Pairs each content kind with a type name string carried alongside it.
 */
package agi.appbase.domain.model

enum class ContentType(val typeName: String) {
    REGULAR(""),
    SMASHUP("Renlavan"),
    TALKIE("Talking"),
    SELFIE("Add-a-Photo"),
    PICSANDWISHES("Pics & Wishes"),
    CAC("Creatacard")
}
