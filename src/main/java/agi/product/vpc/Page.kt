/*
 * Page container with a name, size, background color, optional ambient audio and view box. Its
 * layout can be set directly, or by a name that may be null.
 */
package agi.product.vpc

interface Page : InstanceContainer {
    val name: String

    var layout: PageLayout?

    val role: PageRole

    val size: NativeSize

    val backgroundColor: ColorInfo

    val ambientAudio: AmbientAudio?

    val viewBox: NativeRect

    val availableLayouts: List<PageLayout>

    var editorPage: Page

    fun setLayout(name: String?)
}
