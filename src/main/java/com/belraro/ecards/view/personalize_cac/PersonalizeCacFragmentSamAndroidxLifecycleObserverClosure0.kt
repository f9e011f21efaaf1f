/*
 * Adapts a plain Kotlin function to the lifecycle Observer interface, with onChanged forwarding
 * each value to that function.
 */
package com.belraro.ecards.view.personalize_cac

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
internal class PersonalizeCacFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
        Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function are equal, so a lookup by observer equality matches a
     * fresh wrapper to the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
