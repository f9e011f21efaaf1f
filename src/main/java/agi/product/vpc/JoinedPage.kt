package agi.product.vpc

import agi.product.vpc.io.creatacard.DefaultInstanceContainer

class JoinedPage(name:String, pages: List<Page>) : DefaultInstanceContainer(name), Page {
    override val availableLayouts: List<PageLayout> by lazy { this.pages.flatMap{ it.availableLayouts } }
    override val ambientAudio: AmbientAudio
        get() = TODO("Not yet implemented")

    override fun getLayout(): PageLayout? = pages.firstNotNullOfOrNull{ it.getLayout() }

    override fun setLayout(value: PageLayout?) {
        pages
            .filter{ it.availableLayouts.contains(value) }
            .forEach { it.setLayout(value) }
    }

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
    override var editorPage: Page = this
}
