/*
 * Supplies the given fragment's arguments Bundle on each call and throws IllegalStateException
 * naming the fragment when it has no arguments set.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditContactFragmentSpecialInlinedNavArgsClosure(
    private val thisNavArgs: Fragment
): () -> Bundle {

    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
