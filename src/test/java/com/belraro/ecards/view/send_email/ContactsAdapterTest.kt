/*
 * Builds a ContactsAdapter with two contacts and binds one row per position by hand. It checks the
 * first row's joined name and e-mail, and that the separator is visible on the first row and gone
 * on the last. It also checks that a click on the last row hands bob to the callback.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.ContactData
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belraro.ecards.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a recipient from the address book lists contacts and hands back the tapped one. */
@RunWith(RobolectricTestRunner::class)
class ContactsAdapterTest {
    @Test
    fun rowsShowContactsAndTapReturnsIt() {
        val context = RuntimeEnvironment.getApplication()
        var tapped: ContactData? = null
        // The callback keeps the contact it is handed, so the last assertion can compare it with
        // the contact bound at that row.
        val adapter = ContactsAdapter(context) { tapped = it }
        val ann = ContactData("1", "Ann", "Lee", "ann@example.org", null, null)
        val bob = ContactData("2", "Bob", "Roy", "bob@example.org", null, null)
        adapter.set(listOf(ann, bob))
        val parent = FrameLayout(context)

        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        // With two contacts, position 1 is the last row; no RecyclerView is involved, so each
        // holder is created and bound directly.
        val last = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals("Ann Lee", first.nameTextView.text.toString())
        assertEquals("ann@example.org", first.emailTextView.text.toString())
        assertEquals(View.VISIBLE, first.separatorView.visibility)
        assertEquals(View.GONE, last.separatorView.visibility)

        last.itemView.findViewById<View>(R.id.content_layout).performClick()
        assertEquals(bob, tapped)
    }
}
