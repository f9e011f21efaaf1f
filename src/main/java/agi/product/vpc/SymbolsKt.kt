/*
 * Builds an AudioTrack from an AudioImpl, an ImageImpl and literal strings, then discards it.
 */
package agi.product.vpc

fun x() {
    AudioTrack("product number", AudioImpl("audio url"), ImageImpl("thumb url"), "title",
            "artist", "credits")
}
