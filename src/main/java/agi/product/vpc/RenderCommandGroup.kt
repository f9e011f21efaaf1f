package agi.product.vpc

/**
 * A render command group has prepare and render,
 * so it is also a render command.
 * It keeps an internal tree of commands.
 *
 */
interface RenderCommandGroup: RenderCommand {
    /**
     * Holds the list of commands.
     */
    val commands: List<RenderCommand>

    /**
     * Add a command to this tree.
     */
    fun add(command: RenderCommand)
}
