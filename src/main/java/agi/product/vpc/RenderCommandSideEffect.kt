package agi.product.vpc

/**
 * A type marker for render commands that have side effects.
 */
interface RenderCommandSideEffect : RenderCommand {
}
