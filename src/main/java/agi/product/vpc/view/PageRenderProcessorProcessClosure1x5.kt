/*
 * Asks the processor's render command collector to prepare for rendering.
 */
package agi.product.vpc.view

internal class PageRenderProcessorProcessClosure1x5(
    private val processor: PageRenderProcessor
) : () -> Unit {

    override fun invoke() {
        processor.renderCommandCollector.prepare()
    }

}
