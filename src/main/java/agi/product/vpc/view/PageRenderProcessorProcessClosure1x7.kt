/*
 * Runs the collected render commands against a fresh RenderContextImpl bound to the page view and
 * named after the page, then writes the resulting view hierarchy to the render log. The dump
 * starts at the page view and descends at most five levels of children, so deeper descendants are
 * not listed. Each level is indented four more spaces than its parent.
 */
package agi.product.vpc.view

import agi.product.vpc.Page

import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope

internal class PageRenderProcessorProcessClosure1x7(
    private val pageView: PageView,
    private val page: Page,
    private val processor: PageRenderProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = RenderContextImpl(pageView, page.name)
        trying {
            processor.renderCommandCollector.render(context)
        }

        renderLog("Checking ${page.name}")
        renderLog(pageView.viewStr)
        for (i in 0 until pageView.childCount) {
            // Indices stay below childCount, so getChildAt is expected to return a view at every
            // level.
            val child = pageView.getChildAt(i)!!
            renderLog("    -> ${child.viewStr}")
            // Only ViewGroup children can hold children of their own, so only they are descended
            // into.
            if (child is ViewGroup) {
                for (j in 0 until child.childCount) {
                    val jch = child.getChildAt(j)!!
                    renderLog("        -> ${jch.viewStr}")
                    if (jch is ViewGroup) {
                        for (k in 0 until jch.childCount) {
                            val kch = jch.getChildAt(k)!!
                            renderLog("            -> ${kch.viewStr}")
                            if (kch is ViewGroup) {
                                for (l in 0 until kch.childCount) {
                                    val lch = kch.getChildAt(l)!!
                                    renderLog("                -> ${lch.viewStr}")
                                    if (lch is ViewGroup) {
                                        for (m in 0 until lch.childCount) {
                                            val mch = lch.getChildAt(m)!!
                                            renderLog("                    -> ${mch.viewStr}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
