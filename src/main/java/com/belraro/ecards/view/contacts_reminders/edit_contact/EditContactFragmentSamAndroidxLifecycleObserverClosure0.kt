/*
 * Adapts a Kotlin function to a lifecycle Observer: onChanged passes each value to the function,
 * and equals and hashCode follow the wrapped function, so two adapters around one function count
 * as the same observer.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EditContactFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
