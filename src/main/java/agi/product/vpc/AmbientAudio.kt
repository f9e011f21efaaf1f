/*
 * Symbol type that additionally carries an Audio value.
 */
package agi.product.vpc

interface AmbientAudio : Symbol {
    val audio: Audio
}
