/*
 * Binds a single RecipientViewData into a RecipientsAdapter per test and reads the bound views, to
 * check how a row shows a validation error and how it shows a pending removal.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.Recipient
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A recipient row shows its validation error, or the undo bar while it is marked for removal. */
@RunWith(RobolectricTestRunner::class)
class RecipientsAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun row(data: RecipientViewData): RecipientsAdapter.RecipientViewHolder {
        // The five callbacks do nothing; these tests read the bound views and expect none of them
        // to fire.
        val adapter = RecipientsAdapter(context, {}, {}, {}, { _, _ -> }, { _, _ -> })
        adapter.set(listOf(data))
        return adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
    }

    @Test
    fun invalidEmailIsNamedInTheRowError() {
        // The e-mail is given with spaces around it, and the expected message names it trimmed, as
        // ann@.
        val row = row(RecipientViewData(Recipient("Ann", " ann@ "), error = RecipientValidationError.InvalidEmail))
        assertEquals(View.VISIBLE, row.errorTextView.visibility)
        assertEquals("ann@ is not a valid email address", row.errorTextView.text.toString())
    }

    @Test
    fun rowMarkedForRemovalHidesItsFieldsBehindTheUndoBar() {
        val row = row(RecipientViewData(Recipient("Ann", "ann@example.com"), candidateForRemoval = true))
        assertEquals(View.VISIBLE, row.removeUndoLayout.visibility)
        // INVISIBLE keeps the name field's layout space while the undo bar shows, and the error
        // stays GONE although no error was set.
        assertEquals(View.INVISIBLE, row.nameEditText.visibility)
        assertEquals(View.GONE, row.errorTextView.visibility)
    }
}
