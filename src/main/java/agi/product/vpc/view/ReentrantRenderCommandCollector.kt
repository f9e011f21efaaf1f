/*
 * Holds back render calls that arrive while the command list is being prepared, keeping only the
 * latest context. It replays that context on the main scope once preparing ends. The start and end
 * markers are side-effect commands, so the flag flips as commands are prepared in order.
 */
package agi.product.vpc.view

import agi.product.vpc.RenderCommand
import agi.product.vpc.RenderContext

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async

/**
 * Defers render requests made while preparing and replays the last one once preparing has finished.
 */
class ReentrantRenderCommandCollector : RenderCommandCollectorImpl() {
    private var isPreparing = false
    private var shouldRenderAfterPreparing = false
    private var renderContext: RenderContext<*>? = null

    init {
        // Added at construction, before any other command, so it prepares first.
        add(RenderCommandSideEffect(prepare = {
            isPreparing = true
        }))
    }

    override fun prepare() {
        add(RenderCommandSideEffect(prepare = {
            isPreparing = false
            if (shouldRenderAfterPreparing) {
                shouldRenderAfterPreparing = false
                renderContext?.let {
                    renderContext = null
                    // Launched asynchronously, so it runs after this prepare pass; isPreparing is
                    // false by then, so it reaches super.render.
                    MainScope().async { render(it) }
                }
            }
        }))

        super.prepare()
    }

    override fun render(context: RenderContext<*>) {
        if (isPreparing) {
            shouldRenderAfterPreparing = true
            renderContext = context
        } else {
            super.render(context)
        }
    }
}
