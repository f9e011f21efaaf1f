/*
 * PageImpl variant that joins pages under a PageOrder and forwards layout reads and writes to
 * those pages.
 */
package agi.product.vpc

import agi.product.vpc.io.creatacard.PageImpl

class JoinedPage2(name:String, pages: List<Page>, order: PageOrder) : PageImpl(name) {
    init {
        // Uses the constructor parameter, because the pages property below is not yet assigned
        // when this init block runs.
        availableLayouts = pages.flatMap{ it.availableLayouts }
    }

    /**
     * The first member page that has a layout wins, and the result is null if none has one.
     */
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
    val order : PageOrder = order
}
