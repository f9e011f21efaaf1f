/*
 * Adapts a (Any?) -> Unit function to the LiveData Observer interface, handing each onChanged
 * value to the wrapped function.
 */
package com.belraro.ecards.view.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
