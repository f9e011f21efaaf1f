/*
 * Tests EditNameViewModel's validation and its save order against a user repository built as a
 * dynamic proxy. The proxy logs each method name in calls, keeps the NameData given to updateName
 * in sent, and calls every callback at once with success, so state is ready right after
 * takeAction. An empty first name or one with a non-ASCII letter ends in a ValidationError and
 * never calls updateName. A valid name is sent, the state becomes SaveSuccessful, and loadUser
 * follows.
 */
package com.belraro.ecards.view.my_account.edit_name

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.NameData
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.UpdateNameUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The name form is validated before anything is sent; a valid one is saved and the user reloaded. */
@RunWith(RobolectricTestRunner::class)
class EditNameViewModelTest {

    /**
     * Method names in call order, used to check that the user is reloaded after the update.
     */
    private val calls = mutableListOf<String>()
    /**
     * Stays null unless updateName is called, which proves that invalid forms never reach the
     * repository.
     */
    private var sent: NameData? = null

    /**
     * updateName takes the data and then the callback, while loadUser takes only the callback, so
     * the callback's argument index differs.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, method, args ->
        calls += method.name
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "updateName" -> { sent = args[0] as NameData; (args[1] as (Any?) -> Unit)(BackendResult.Success(Unit)) }
            "loadUser" -> (args[0] as (Any?) -> Unit)(BackendResult.Success(null))
        }
        // Every method returns null; results come back only through the callbacks.
        null
    } as UserRepositoryInterface

    private val viewModel = EditNameViewModel(GetUserUseCase(repo), UpdateNameUseCase(repo))

    @Test
    fun invalidNamesAreRefusedAndAValidOneIsSaved() {
        // An empty first name gets its own error.
        viewModel.takeAction(EditNameAction.SaveClicked("", "Smith"))
        assertEquals(EditNameValidationError.EMPTY_FIRST_NAME, (viewModel.state.value as EditNameState.ValidationError).error)
        // "Zoë" is not empty but holds a non-ASCII letter, which is a separate error.
        viewModel.takeAction(EditNameAction.SaveClicked("Zoë", "Smith"))
        assertEquals(EditNameValidationError.NON_ASCII_IN_FIRST_NAME, (viewModel.state.value as EditNameState.ValidationError).error)
        // Neither invalid form reached updateName.
        assertNull(sent)

        viewModel.takeAction(EditNameAction.SaveClicked("Anna", "Brown"))
        assertSame(EditNameState.SaveSuccessful, viewModel.state.value)
        assertEquals(NameData(firstName = "Anna", lastName = "Brown"), sent)
        // The first loadUser in calls must come after the first updateName, so the reload follows
        // the save.
        assertTrue(calls.indexOf("loadUser") > calls.indexOf("updateName"))
    }
}
