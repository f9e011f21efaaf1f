/*
 * Inflates a set of layouts through their generated bindings to catch missing views, then binds
 * product flags. It checks which flag views show, both before and after the free flag is allowed.
 */
package com.belraro.ecards.databinding

import agi.appbase.domain.dto.ProductFlags
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belraro.ecards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The layouts hold every view their generated bindings look up, under the tags the bindings expect. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingLayoutsHoldEveryRequiredView() {
        // bind() throws "Missing required view with ID" when a layout lacks one of its binding's views
        PlayerControlViewBinding.inflate(inflater, FrameLayout(context))
        // Each call throws if the layout lacks a view its binding requires, so reaching the end is
        // the pass.
        RecipientItemBinding.inflate(inflater)
        RemindersItemBinding.inflate(inflater)
        RemindersItemHeaderBinding.inflate(inflater)
        ShareOptionItemBinding.inflate(inflater)
    }

    @Test
    fun productFlagsShowTheProductsFlagsAndFreeOnlyWhereAllowed() {
        val binding = ProductFlagsBindingImpl(null, inflater.inflate(R.layout.product_flags, null))
        // The second argument is the free flag, as AppRepos.draft passes it. It is true here, yet
        // flagFree stays GONE while canShowFreeFlag is unset.
        binding.setFlags(ProductFlags(true, true, false, true, false))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.flagNew.visibility)
        assertEquals(View.VISIBLE, binding.flagMusic.visibility)
        assertEquals(View.GONE, binding.flagAnimated.visibility)
        assertEquals(View.GONE, binding.flagFree.visibility)

        // Only with canShowFreeFlag set does the product's free flag become visible.
        binding.setCanShowFreeFlag(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.flagFree.visibility)
    }
}
