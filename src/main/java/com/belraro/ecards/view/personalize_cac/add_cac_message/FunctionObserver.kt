/*
 * Wraps a one-argument function as a LiveData Observer and passes every changed value straight to
 * that function.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

internal class FunctionObserver constructor(
    private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    /**
     * Equality and hashCode both depend only on the wrapped function. Any other Observer that is
     * also a FunctionAdapter around an equal function compares equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            Intrinsics.areEqual(this.getFunctionDelegate(), (other as FunctionAdapter).getFunctionDelegate())
        else
            false
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
