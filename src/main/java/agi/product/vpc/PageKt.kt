/*
 * Extensions on page lists and pages. They pick a card page by index, join pages through
 * PageJoiner, and filter a page's instances by a reified type.
 */
package agi.product.vpc

operator fun List<Page>.get(pageIndex: CardPageIndex) =
        when (pageIndex) {
            CardPageIndex.FOC -> firstOrNull()
            // The IOC page needs at least three pages. It joins the pages at indices 1 and 2 left
            // to right, so with four pages the last page is left out.
            CardPageIndex.IOC -> if (size > 2) slice(1..2).joined(PageOrder.LeftToRight) else null
            CardPageIndex.BOC -> lastOrNull()
        }

fun List<Page>.joined(pageOrder: PageOrder): Page? =
        PageJoiner().join(this, pageOrder)

inline fun <reified R: Instance> Page.getInstances() =
        this.instances.filterIsInstance<R>()

inline fun <reified R: Instance> Page.getInstances(layer: Layer) =
        this.getInstances(layer).filterIsInstance<R>()

/**
 * Visits layers in the page's order and passes only the instances that are an R, together with
 * their layer.
 */
inline fun <reified R:Instance> Page.forEach(action: (Layer, Instance) -> Unit) =
        this.layers.forEach { layer ->
            this.getInstances(layer).filterIsInstance<R>().forEach { instance ->
                action.invoke(layer, instance)
            }
        }

/**
 * A null result stays null. A non-null result that is not an R throws ClassCastException, because
 * R is reified.
 */
inline operator fun <reified R:Instance> Page.get(identifier: Int): R? =
        get(identifier) as R?
