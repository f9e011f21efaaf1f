/*
 * Drives UpdateContactUseCase and ResetPasswordUseCase through a UserRepositoryInterface built
 * with java.lang.reflect.Proxy, with no network and no test runner. The update test checks how an
 * edit is merged into the stored contact details before they are sent. The error test passes a 404
 * response through the repository's own reset-password callback. It shows how a backend error body
 * becomes a BackendResult.Error.
 */
package agi.appbase.domain.use_case

import agi.appbase.data.repo.UserRepositoryImplResetPasswordClosure
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactDetailsEdit
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.repo.UserRepositoryInterface
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy

/** Use cases over the user repository: contact update and backend errors. */
class UpdateContactUseCaseTest {

    /** A repository answering only the calls a test names; the callback is a call's last argument. */
    private fun repo(answer: (String, Array<Any?>, (Any?) -> Unit) -> Unit): UserRepositoryInterface =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            answer(method.name, args, args.last() as (Any?) -> Unit)
        } as UserRepositoryInterface

    @Test
    fun updateMergesRemindersAndMarksRemovedOnesDeleted() {
        val stored = ContactDetails(
            "Anna", "Smith", ContactEmail("anna@cards.example", 5),
            ContactReminder(3, 4, 1990, id = 11), ContactReminder(7, 8, 2015, true, false, id = 12), 42
        )
        // Captures what the use case passes to updateContact, so the merged details can be checked
        // directly.
        var sent: ContactDetails? = null
        // Methods not named in the when block leave the callback uncalled.
        val useCase = UpdateContactUseCase(repo { name, args, callback ->
            when (name) {
                "loadContactDetails" -> callback(BackendResult.Success(stored))
                "updateContact" -> { sent = args[0] as ContactDetails; callback(BackendResult.Success(Unit)) }
            }
        })
        // The proxy answers synchronously, so result is set by the time updateContact returns and
        // no waiting is needed.
        var result: BackendResult<Unit>? = null
        useCase.updateContact(
            ContactDetailsEdit("Anna", "Brown", "anna.brown@cards.example", 9, 10, null, true, true,
                null, null, null, false, false, contactId = 42)
        ) { result = it }

        assertTrue(result is BackendResult.Success)
        val details = sent!!
        // Traced: the edited address replaces the stored one while the stored 5 is kept. The
        // birthday takes 9 and 10, a null year, both flags true, the stored id 11 and status
        // active. The anniversary, cleared in the edit with nulls and false, keeps its stored
        // values and id 12 but is marked deleted.
        assertEquals(ContactEmail("anna.brown@cards.example", 5), details.emailData)
        assertEquals(ContactReminder(9, 10, null, true, true, 11, "active"), details.birthday)
        assertEquals(ContactReminder(7, 8, 2015, true, false, 12, "deleted"), details.anniversary)
    }

    @Test
    fun errorStatusBecomesTheUseCaseError() {
        // Every method of this Call returns null. The closure only receives it as onResponse's
        // first argument.
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null }
        @Suppress("UNCHECKED_CAST")
        val useCase = ResetPasswordUseCase(repo { _, _, callback ->
            UserRepositoryImplResetPasswordClosure(callback).onResponse(
                call as Call<String>,
                Response.error(404, """{"value":null,"error":{"message":"No account for this e-mail","type":"not_found"}}""".toResponseBody())
            )
        })
        var result: BackendResult<Unit>? = null
        useCase.resetPassword("nobody@cards.example") { result = it }

        // The cast expects an Error whose code is the HTTP status and whose message is
        // error.message from the JSON body.
        val error = result as BackendResult.Error
        assertEquals(404, error.code)
        assertEquals("No account for this e-mail", error.message)
    }
}
