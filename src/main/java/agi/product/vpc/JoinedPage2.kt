/*
 * Presents several pages as one page: available layouts are merged, the layout is read from the
 * first page that has one, and layout changes are passed to the underlying pages.
 */
package agi.product.vpc

import agi.product.vpc.io.creatacard.PageImpl

class JoinedPage2(name:String, pages: List<Page>, order: PageOrder) : PageImpl(name) {
    init {
        availableLayouts = pages.flatMap{ it.availableLayouts }
    }

    override var layout: PageLayout? get() = pages.firstNotNullOfOrNull{ it.layout }

    set(value) {
        // Pages that don't offer the new layout keep their current one.
        pages
            .filter{ it.availableLayouts.contains(value) }
            .forEach { it.layout = value }
    }

    override fun setLayout(name: String?) {
        pages
            .forEach{ it.setLayout(name )}
    }

    val pages: List<Page> = pages
    val order : PageOrder = order
}
