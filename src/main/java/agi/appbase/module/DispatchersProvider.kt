package agi.appbase.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Statically held coroutine dispatchers that can be replaced at runtime.
 */
object DispatchersProvider {
    /**
     * Read these at the point of use. A cached reference misses any later replacement.
     */
    var default: CoroutineDispatcher = Dispatchers.Default
    var main: MainCoroutineDispatcher = Dispatchers.Main
}
