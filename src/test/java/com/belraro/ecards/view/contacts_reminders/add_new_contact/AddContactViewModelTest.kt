/*
 * Tests AddContactViewModel over a CreateContactUseCase whose repository is a Proxy. The proxy
 * accepts only createContact, keeps the ContactDetails it was given in `sent`, and answers Success
 * at once. save() fires SaveContactClicked with a valid form by default, so each refusal case
 * changes one field and reads the ValidationError state that results.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.CreateContactUseCase
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import com.belraro.ecards.view.contacts_reminders.ReminderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Adding a contact: the form's rules, and a valid contact sent with its birthday reminder. */
@RunWith(RobolectricTestRunner::class)
class AddContactViewModelTest {

    /**
     * Stays null unless createContact is reached, which lets the first test prove validation stops
     * before the repository.
     */
    private var sent: ContactDetails? = null

    // UserRepositoryImpl is not in the build yet: the repository records the contact it is asked to create
    private val viewModel = AddContactViewModel(CreateContactUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, m, args ->
            check(m.name == "createContact")
            sent = args[0] as ContactDetails
            // The second argument is the result callback, invoked synchronously so the state is
            // final when save() returns.
            @Suppress("UNCHECKED_CAST") (args[1] as (BackendResult<Unit>) -> Unit)(BackendResult.Success(Unit))
        } as UserRepositoryInterface))

    /**
     * The birthday fields come from the parameters. The second reminder is passed as DELETED with
     * no day or month.
     */
    private fun save(firstName: String = "Bob", bdStatus: ReminderStatus = ReminderStatus.ACTIVE, bdDay: Int? = 3) =
        viewModel.takeAction(AddContactAction.SaveContactClicked(
            firstName, "Lee", "bob@cards.example", bdStatus, bdDay, 4, null, true, false,
            ReminderStatus.DELETED, null, null, null, false, false))

    /**
     * Casts the current state; a state other than ValidationError fails the test with a
     * ClassCastException.
     */
    private fun validationError() = (viewModel.state.value as ContactsState.ValidationError).error

    @Test
    fun invalidFormsAreRefusedBeforeAnyCall() {
        save(firstName = "")
        assertEquals(AddContactValidationError.EMPTY_FIELD, validationError())
        // Not empty, but it contains a non-ASCII letter, which is refused separately.
        save(firstName = "Zoë")
        assertEquals(AddContactValidationError.NON_ASCII_FIRST_NAME, validationError())
        // The birthday is ACTIVE but has no day, so it is refused as not set.
        save(bdDay = null)
        assertEquals(AddContactValidationError.NO_BIRTHDAY_SET, validationError())
        assertNull(sent)
    }

    @Test
    fun validContactIsCreatedWithItsBirthdayReminder() {
        save()
        assertSame(ContactsState.AddContactSuccessful, viewModel.state.value)
        // The birthday reminder is built from day 3, month 4, no year and the two flags. The
        // DELETED second reminder is sent as null.
        assertEquals(ContactDetails("Bob", "Lee", ContactEmail("bob@cards.example"), ContactReminder(3, 4, null, true, false), null), sent)
    }
}
