/*
 * Wraps a one-argument function as a lifecycle Observer, so each value passed to onChanged goes
 * straight to that function.
 */
package com.belraro.ecards.view.personalize

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CardPersonalizeFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two wrappers are equal when both are Observers and FunctionAdapters holding equal functions,
   * and hashCode follows the same function, so equal wrappers hash alike.
   */
  override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?): Unit = function.invoke(value)
}
