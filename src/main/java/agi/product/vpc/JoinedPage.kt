/*
 * Presents several pages as one page. Its layout choices are all the pages' layouts combined;
 * reading the layout takes the first page that has one, and setting it applies to each page that
 * offers it.
 */
package agi.product.vpc

import agi.product.vpc.io.creatacard.DefaultInstanceContainer

class JoinedPage(name:String, pages: List<Page>) : DefaultInstanceContainer(name), Page {
    /**
     * Lazy because pages is initialized later in the class body, after this declaration.
     */
    override val availableLayouts: List<PageLayout> by lazy { this.pages.flatMap{ it.availableLayouts } }
    override val ambientAudio: AmbientAudio
        get() = TODO("Not yet implemented")

    override var layout: PageLayout? get() = pages.firstNotNullOfOrNull{ it.layout }

    set(value) {
        pages
            .filter{ it.availableLayouts.contains(value) }
            .forEach { it.layout = value }
    }

    /**
     * Forwards the name to every page, without checking availability.
     */
    override fun setLayout(name: String?) {
        pages
            .forEach{ it.setLayout(name )}
    }

    val pages: List<Page> = pages

    override var viewBox: NativeRect = NativeRect()
    override var size: NativeSize = NativeSize()
    override val backgroundColor: ColorInfo
        get() = TODO("Not yet implemented")
    override val role: PageRole = PageRole.Main
    /**
     * The joined page starts as its own editor page.
     */
    override var editorPage: Page = this
}
