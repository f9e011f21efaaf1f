package agi.product.vpc

/**
 * prepare must run before render; groups inherit both calls.
 */
interface RenderCommand {
    /**
     * Called before `render` is called.
     * This allows the command to set up any needed state.
     */
    fun prepare()

    /**
     * Call on a type erased assembler to render.
     */
    fun render(context: RenderContext<*>)
}
