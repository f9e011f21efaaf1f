/*
 * Platform side of getMainScope: a scope on the main dispatcher with its own job.
 */
package com.renlavan.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

actual fun getMainScope(): CoroutineScope = createScope(Dispatchers.Main)
