/*
 * Tests EditContactViewModel with one Proxy repository shared by its delete, update and load use
 * cases. The proxy records each call's name and first argument, and answers through the last
 * argument, which is the callback. It gives back the stored contact for loadContactDetails and
 * Unit for everything else. Each call is therefore complete when takeAction returns, and the state
 * can be read at once.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.DeleteContactUseCase
import agi.appbase.domain.use_case.LoadContactDetailsUseCase
import agi.appbase.domain.use_case.UpdateContactUseCase
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Editing a contact: an update sends only the active reminders (a switched-off one becomes deleted); delete removes the contact. */
@RunWith(RobolectricTestRunner::class)
class EditContactViewModelTest {

    /**
     * Carries the server ids that the edited input lacks: email 5, reminders 11 and 12, and
     * contact 42.
     */
    private val stored = ContactDetails("Bob", "Lee", ContactEmail("bob@cards.example", 5),
        ContactReminder(3, 4, null, id = 11), ContactReminder(7, 8, 2015, id = 12), 42)
    private val calls = mutableListOf<Pair<String, Any?>>()

    // UserRepositoryImpl is not in the build yet: the repository holds one stored contact and records the calls
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, m, args ->
        calls += m.name to args[0]
        // The callback is taken as the last argument whatever the method, so every repository
        // method used here must end with its result callback.
        @Suppress("UNCHECKED_CAST") val callback = args.last() as (BackendResult<Any>) -> Unit
        callback(BackendResult.Success(if (m.name == "loadContactDetails") stored else Unit))
    } as UserRepositoryInterface
    private val viewModel = EditContactViewModel(DeleteContactUseCase(repo), UpdateContactUseCase(repo), LoadContactDetailsUseCase(repo))

    @Test
    fun updateSendsTheEditedContactWithItsActiveReminders() {
        // A copy with an empty last name is refused with EMPTY_FIELD.
        viewModel.takeAction(UpdateContactAction.UpdateContact(stored.copy(lastName = "")))
        assertEquals(AddContactValidationError.EMPTY_FIELD, (viewModel.state.value as ContactsState.ValidationError).error)

        viewModel.takeAction(UpdateContactAction.UpdateContact(ContactDetails("Bob", "Brown", ContactEmail("bob.brown@cards.example"),
            ContactReminder(9, 10, null, true, false), ContactReminder(7, 8, 2015, status = "deleted"), 42)))

        assertSame(ContactsState.UpdateContactSuccessful, viewModel.state.value)
        val sent = calls.single { it.first == "updateContact" }.second as ContactDetails
        // The email id 5 and birthday reminder id 11 are absent from the edited input. They can
        // only come from the stored contact the proxy returns for loadContactDetails, so the
        // update is merged with that record before it is sent.
        assertEquals(ContactDetails("Bob", "Brown", ContactEmail("bob.brown@cards.example", 5),
            ContactReminder(9, 10, null, true, false, 11), ContactReminder(7, 8, 2015, id = 12, status = "deleted"), 42), sent)
    }

    @Test
    fun deleteRemovesTheContact() {
        viewModel.takeAction(UpdateContactAction.DeleteContact(ContactData("42", "Bob", "Lee", "bob@cards.example", null, null)))
        assertSame(ContactsState.DeleteContactSuccessful, viewModel.state.value)
        // The only call is deleteContact. The contact's string id "42" reaches the repository as
        // the Long 42, and nothing is loaded first.
        assertEquals(listOf("deleteContact" to 42L), calls)
    }
}
