/*
 * Tests ContactsAndRemindersViewModel with a LoadContactsUseCase built on a dynamic proxy of
 * UserRepositoryInterface. The proxy answers loadContacts by calling its first argument, the
 * callback, with whatever answer holds at that moment. Each step calls the view model and then
 * idles the main looper, so results posted there are in place before their values are read. The
 * first test loads three contacts and searches them; the second switches answer to errors and
 * reads the error state.
 */
package com.belraro.ecards.view.contacts_reminders

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.LoadContactsUseCase
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Contacts list: the loaded contacts, and the local search over name and email. */
@RunWith(RobolectricTestRunner::class)
class ContactsAndRemindersViewModelTest {

    private val contacts = mutableListOf(
        ContactData("1", "Anna", "Smith", "anna@cards.example", ContactReminder(3, 4), null),
        ContactData("2", "Bob", "Lee", "bob@cards.example", null, ContactReminder(7, 8)),
        ContactData("3", "Carl", "Smithers", "carl@mail.example", null, null)
    )

    /**
     * answer is read on each loadContacts call, so a test can reassign it before getContacts to
     * change what the next load returns.
     */
    private var answer: BackendResult<List<ContactData>> = BackendResult.Success(contacts)

    // UserRepositoryImpl is not in the build yet: the repository answers the contact list
    private val viewModel = ContactsAndRemindersViewModel(LoadContactsUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, m, args ->
            check(m.name == "loadContacts")
            // The callback is invoked synchronously, inside the call to loadContacts.
            @Suppress("UNCHECKED_CAST") (args[0] as (BackendResult<List<ContactData>>) -> Unit)(answer)
        } as UserRepositoryInterface))

    /**
     * Runs findMatches, idles the main looper so the filtered list is published, and returns the
     * ids of the matches in their list order.
     */
    private fun search(text: String): List<String> {
        viewModel.findMatches(text)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.filteredContacts.value!!.map { it.id }
    }

    @Test
    fun searchFiltersTheLoadedContacts() {
        viewModel.getContacts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(contacts, viewModel.contacts.value)

        // The first term is a last name that also begins the third contact's last name, so ids 1
        // and 3 match. The second term matches only the second contact's email, showing that email
        // is searched too. A term with no match gives an empty list, and an empty term gives all
        // three contacts.
        assertEquals(listOf("1", "3"), search("Smith"))
        assertEquals(listOf("2"), search("bob@"))
        assertEquals(emptyList<String>(), search("Zed"))
        assertEquals(listOf("1", "2", "3"), search(""))
    }

    @Test
    fun aFailedLoadIsHandedOnAsAnError() {
        // An error with code 0 and an empty message ends as ContactsState.NoInternet.
        answer = BackendResult.Error(0, "")
        viewModel.getContacts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContactsState.NoInternet, viewModel.error.value)

        // Code 500 instead ends as ContactsState.Error, carrying the message unchanged.
        answer = BackendResult.Error(500, "Contacts are unavailable")
        viewModel.getContacts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Contacts are unavailable", (viewModel.error.value as ContactsState.Error).message)
    }
}
