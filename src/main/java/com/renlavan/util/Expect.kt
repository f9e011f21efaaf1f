/*
 * Declares getMainScope for each platform and builds scopes that pair a dispatcher with a new Job.
 * Each createScope call gets a separate job, so cancelling one scope leaves others running.
 */
package com.renlavan.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

expect fun getMainScope(): CoroutineScope

fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = object : CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job
}
