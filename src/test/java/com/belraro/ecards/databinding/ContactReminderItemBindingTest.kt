/*
 * Inflates the contact row with no parent, binds a contact that has a birthday and no anniversary
 * through the generated binding, and checks each labelled text.
 */
package com.belraro.ecards.databinding

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactReminder
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.belraro.ecards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** A contact row of the contacts list shows the contact's name, email and reminder dates. */
@RunWith(RobolectricTestRunner::class)
class ContactReminderItemBindingTest {
    @Test
    fun contactRowShowsTheBoundContact() {
        // Fixing the locale keeps month names in English, so month 7 renders as "July".
        Locale.setDefault(Locale.US)
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.contact_reminder_item, null, false)
        // The null argument is the DataBindingComponent.
        val binding = ContactReminderItemBindingImpl(null, root)
        binding.contact = ContactData("1", "Ann", "Lee", "ann@example.org",
            ContactReminder(day = 4, month = 7), null)
        // Applies the bound contact now instead of on the next frame.
        binding.executePendingBindings()

        assertEquals("Name: Ann Lee", binding.nameTextView.text.toString())
        assertEquals("Email: ann@example.org", binding.emailTextView.text.toString())
        assertEquals("Birthday: 4 July", binding.birthdayTextView.text.toString())
        // With no anniversary, the label is still written, followed by spaces and no date.
        assertEquals("Anniversary:  ", binding.anniversaryTextView.text.toString())
        // The row's content layout is the inflated root view itself.
        assertEquals(root, binding.contentLayout)
    }
}
