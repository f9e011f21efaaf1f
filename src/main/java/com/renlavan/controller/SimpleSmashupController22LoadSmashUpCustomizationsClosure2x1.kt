/*
 * When invoked, stores a loaded SmashUp and its customization map in a shared AtomicReference, so
 * whoever holds that reference can read the pair afterwards.
 */
package com.renlavan.controller

import com.renlavan.model.Customization
import com.renlavan.model.SmashUp
import java.util.concurrent.atomic.AtomicReference

internal class SimpleSmashupController22LoadSmashUpCustomizationsClosure2x1(
    private val result: AtomicReference<Pair<SmashUp, LinkedHashMap<String, Customization>>?>
) : (Pair<SmashUp, LinkedHashMap<String, Customization>>) -> Unit {
    override fun invoke(it: Pair<SmashUp, LinkedHashMap<String, Customization>>) {
        result.set(it)
    }
}
