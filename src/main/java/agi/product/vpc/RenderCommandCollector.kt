package agi.product.vpc

/**
 * A command collector is a command group which lets you modify
 * the top-most active group by `push` and `pop`.
 */
interface RenderCommandCollector: RenderCommandGroup {
    /**
     * Pushes the specified group into the list of active groups.
     */
    fun push(group: RenderCommandGroup)

    /**
     * Pops the last-pushed group out of the list of active groups.
     */
    fun pop()
}
