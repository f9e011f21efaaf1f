/*
 * Card component exposing its pages, view box, optional customized image and settable audio
 * selections.
 */
package agi.product.vpc

interface VirtualPaperCard : VirtualPaperComponent {
    val pages: List<Page>
    val customizedImage: Image?
    val merchandisableCard: VirtualPaperCard
    val viewBox: NativeRect
    var availableAudio: List<AmbientAudio>


    var ambientAudio: AmbientAudio?
    var insideAmbientAudio: AmbientAudio?
}
