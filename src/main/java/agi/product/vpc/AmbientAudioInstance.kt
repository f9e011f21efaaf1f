/*
 * SymbolInstance of AmbientAudio that also exposes an ambientAudio property.
 */
package agi.product.vpc

interface AmbientAudioInstance:SymbolInstance<AmbientAudio> {
    val ambientAudio: AmbientAudio
}
