/*
 * Three tests drive the running app against Backend through AppHarness. The first checks the order
 * of the holiday reminders and where a tap leads. The second checks the sign-in button shown to a
 * guest. The third covers a contact's full life: add, its birthday on the calendar, search, edit
 * and delete. runUntil polls a condition until it holds or times out, and the private shows helper
 * searches a view's texts by substring. Each step waits for the next screen before reading it.
 */
package com.belraro.ecards.view.reminders

import android.view.View
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.AppHarness.open
import com.belraro.ecards.AppHarness.runUntil
import com.belraro.ecards.AppHarness.screen
import com.belraro.ecards.AppHarness.texts
import com.belraro.ecards.R
import com.belraro.ecards.view.categories.CategoriesFragment
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersFragment
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactFragment
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactFragment
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment
import com.belraro.ecards.view.products.ProductsFragment
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reminders calendar and contacts, in the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    @After
    fun stop() = Backend.stop()

    /**
     * This is a substring match, so the text also counts when it is part of a longer label.
     */
    private fun shows(view: View, text: String) = texts(view).any { text in it }

    @Test
    fun calendarListsTheOccasionsInDateOrderAndATapOpensItsCategory() {
        val main = AppHarness.start()
        AppHarness.signIn(main)
        val reminders = open<RemindersFragment>(main, R.id.remindersFragment)
        val holidays = reminders.binding.holidaysRecyclerView
        // Waits for at least one holiday row before the list is read.
        assertTrue(runUntil { holidays.isShown && holidays.childCount > 0 })

        // the stand-in's holidays from today on, nearest first; those without a category in the app's
        // calendar_category resource (Thank You Day) are left out
        val today = SimpleDateFormat("MM-dd").format(Date())
        val expected = listOf("02-14" to "Valentine's Day", "12-25" to "Christmas")
            .sortedWith(compareBy({ it.first < today }, { it.first })).map { it.second }
        // The filter keeps only the expected names plus "Thank You Day", so a shown Thank You Day
        // row breaks the equality while other texts are ignored.
        assertEquals(expected, texts(holidays).filter { it in expected + "Thank You Day" })

        // The first child is the nearest occasion.
        holidays.getChildAt(0).performClick()
        // Either screen is accepted as the category's destination.
        assertTrue(runUntil { screen(main) is CategoriesFragment || screen(main) is ProductsFragment })
    }

    @Test
    fun theBottomButtonAsksAGuestToSignIn() {
        val main = AppHarness.start()
        val reminders = open<RemindersFragment>(main, R.id.remindersFragment)
        // This wait is not asserted; it only gives the button time to get its guest label before
        // the click.
        runUntil { reminders.binding.signInButton.text == main.getString(R.string.reminders_sign_in) }
        reminders.binding.signInButton.performClick()
        assertTrue(runUntil { screen(main) is LoginOptionsFragment })
    }

    @Test
    fun contactsAddEditSearchAndDelete() {
        val main = AppHarness.start()
        AppHarness.signIn(main)
        val list = open<ContactsAndRemindersFragment>(main, R.id.contactsAndRemindersFragment)
        list.binding.newContactButton.performClick()
        assertTrue(runUntil { screen(main) is AddContactFragment })
        val add = screen(main) as AddContactFragment
        with(add.binding.contactContainerIncl) {
            // no first name: refused with the screen's error
            saveButton.performClick()
            assertTrue(runUntil { add.binding.errorIncl.errorTextView.isShown })

            firstNameEditText.setText("Bella")
            lastNameEditText.setText("Stone")
            emailEditText.setText("bella@cards.example")
            addBdCheckbox.isChecked = true
            // The checkboxes are set before saving, so the stored contact has a birthday and the
            // calendar step below can find it.
            birthdayPicker.setDate(12, 5, 1990)
            oneDayBeforeBdCheckbox.isChecked = true
            saveButton.performClick()
        }
        assertTrue(runUntil { screen(main) is ContactsAndRemindersFragment })
        val contacts = (screen(main) as ContactsAndRemindersFragment).binding.contactsRv
        // The list is matched on the first and last name joined by a space.
        assertTrue(runUntil { shows(contacts, "Bella Stone") })

        // its birthday is on the reminders calendar
        val reminders = open<RemindersFragment>(main, R.id.remindersFragment)
        assertTrue(runUntil { shows(reminders.binding.birthdaysRecyclerView, "Bella Stone") })
        // Going back from the calendar must return to the contact list, which the search steps
        // reuse.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil { screen(main) is ContactsAndRemindersFragment })

        // the search narrows the list
        val shown = screen(main) as ContactsAndRemindersFragment
        shown.binding.searchEt.setText("zed")
        // "zed" matches nothing, so the row must disappear. The lowercase "bel" then finds the
        // entry, which shows the search ignores case.
        assertTrue(runUntil { !shows(shown.binding.contactsRv, "Bella Stone") })
        shown.binding.searchEt.setText("bel")
        assertTrue(runUntil { shows(shown.binding.contactsRv, "Bella Stone") })

        // edit
        shown.binding.contactsRv.getChildAt(0).findViewById<View>(R.id.contact_edit_btn).performClick()
        assertTrue(runUntil { screen(main) is EditContactFragment })
        val edit = screen(main) as EditContactFragment
        // Waits until the form shows the stored last name, so the new name is typed after the form
        // has been filled.
        assertTrue(runUntil { edit.binding.contactContainerIncl.lastNameEditText.text.toString() == "Stone" })
        edit.binding.contactContainerIncl.lastNameEditText.setText("Rivers")
        edit.binding.contactContainerIncl.saveButton.performClick()
        assertTrue(runUntil { screen(main) is ContactsAndRemindersFragment })
        val edited = (screen(main) as ContactsAndRemindersFragment).binding.contactsRv
        assertTrue(runUntil { shows(edited, "Bella Rivers") })

        // delete, after the confirmation
        edited.getChildAt(0).findViewById<View>(R.id.contact_edit_btn).performClick()
        assertTrue(runUntil { screen(main) is EditContactFragment })
        (screen(main) as EditContactFragment).binding.deleteContactButton.performClick()
        // The delete button sits in the latest dialog, the confirmation opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.delete_button).performClick()
        assertTrue(runUntil { screen(main) is ContactsAndRemindersFragment })
        val after = screen(main) as ContactsAndRemindersFragment
        // The empty-list text appears once the only contact is gone.
        assertTrue(runUntil { after.binding.noContactsTextView.visibility == View.VISIBLE })
    }
}
