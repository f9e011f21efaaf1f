/*
 * Turns optional lambdas into a render command; a null lambda makes that phase do nothing, and
 * render passes the context cast to RenderContext<Any>.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderContext

class RenderCommandSideEffect(
    private val prepare: (() -> Unit)? = null,
    private val render: ((RenderContext<Any>) -> Unit)? = null,
) : RenderCommand {

    override fun prepare() {
        prepare?.invoke()
    }

    override fun render(context: RenderContext<*>) {
        render?.invoke(context as RenderContext<Any>)
    }
}
