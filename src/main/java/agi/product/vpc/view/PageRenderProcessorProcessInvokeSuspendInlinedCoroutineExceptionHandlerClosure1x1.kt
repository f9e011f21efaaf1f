/*
 * Coroutine exception handler for rendering that does not rethrow; each exception it receives is
 * written as a short message to the render log and with its stack trace to Android's error log
 * under the tag Render.
 */
package agi.product.vpc.view

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PageRenderProcessorProcessInvokeSuspendInlinedCoroutineExceptionHandlerClosure1x1(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        renderLog("Coroutine exception: $exception")
        Log.e("Render", "Coroutine exception", exception)
    }
}
