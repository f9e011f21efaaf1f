package agi.product.vpc

/**
 * Merges several pages into one JoinedPage, shifting each page's instances along the chosen order.
 */
internal class PageJoiner {
    /**
     * Returns null for no pages, and the single page itself, unjoined, for one.
     */
    fun join(pages: List<Page>, order: PageOrder): Page? {
        // Bail on something weird
        if (pages.isEmpty()) return null
        if (pages.size == 1) return pages.firstOrNull()

        // Start positioning.  We need to accumulate transforms
        // while adding instances.
        var pageTransform = NativeTransform()
        // Compute new page name, and then create the new page
        val pageName = (pages.map { it.name } + order.name).joinToString("-")
        val page = JoinedPage(pageName, pages)

        // Instances already added to the joined page
        val usedInstances = mutableListOf<Instance>()
        var totalWidth = 0f
        var totalHeight = 0f
        var maxPageX = 0f
        var maxPageY = 0f
        pages.forEachIndexed { idx, toCopy ->
            toCopy.forEach { selectedLayer, instance ->
                // Skip symbol instances that have already been added
                val areSame = instance is SymbolInstance<*> &&
                        usedInstances.any {
                            instancesAreEquivalent(instance, it, pageTransform)
                        }
                if (!areSame) {
                    // The first page always sees the identity transform, so its instances are
                    // added untransformed.
                    if (pageTransform.isIdentity()) {
                        page.add(instance, selectedLayer)
                    } else {
                        // A selector's current selection is transformed and added in its place.
                        if (instance is InstanceSelector) {
                            page.add(instance.selection.accept(TransformedInstanceFactory(pageTransform)), selectedLayer)
                        } else {
                            page.add(instance.accept(TransformedInstanceFactory(pageTransform)), selectedLayer)
                        }
                    }
                    // Records the source instance, not the transformed copy.
                    usedInstances += instance
                }
            }
            // Next, adjust page transform to make room for next page.
            val dx: Float
            val dy: Float
            when (order) {
                PageOrder.LeftToRight -> {
                    // The first page advances by maxX to keep its leading inset; later pages
                    // advance by width alone.
                    dx = if (idx == 0) {
                        maxPageX = toCopy.viewBox.origin.x
                        toCopy.viewBox.maxX
                    } else {
                        toCopy.viewBox.size.width
                    }
                    totalWidth += dx
                    totalHeight = maxOf(totalHeight, toCopy.viewBox.maxY)
                    maxPageY = maxOf(maxPageY, toCopy.viewBox.origin.y)
                    dy = 0f
                }

                PageOrder.TopToBottom -> {
                    dy = if (idx == 0) {
                        maxPageY = toCopy.viewBox.origin.y
                        toCopy.viewBox.maxY
                    } else {
                        toCopy.viewBox.size.height
                    }
                    totalHeight += dy
                    totalWidth = maxOf(totalWidth, toCopy.viewBox.maxX)
                    maxPageX = maxOf(maxPageX, toCopy.viewBox.origin.x)
                    dx = 0f
                }

                else -> {
                    dx = 0f
                    dy = 0f
                }
            }
            // Translations accumulate, so each page is shifted past all earlier ones.
            pageTransform = pageTransform.translate(dx, dy)
        }

        // The view box is inset by the page origin on each side.
        val pageWidth = totalWidth + maxPageX
        val pageHeight = totalHeight + maxPageY
        // Two pages with origin 10,10, maxX 110, maxY 60, width 100 give totals 210x60, size
        // 220x70, view box 10,10,200,50.
        page.viewBox = NativeRect(maxPageX,
                maxPageY,
                pageWidth - 2f * maxPageX,
                pageHeight - 2f * maxPageY)
        page.size = NativeSize(pageWidth, pageHeight)

        return page
    }
    private fun instancesAreEquivalent(alpha: Instance,
                                       beta: Instance,
                                       transform: NativeTransform): Boolean {
        // HACK: Right now we are not doing instance equivalence.
        return false
    }
}
