/*
 * Tests EditBirthdayViewModel against a user repository built as a dynamic proxy. The proxy
 * records every BirthdayData given to updateBirthday and calls the result callback at once, so
 * state can be read straight after takeAction without waiting. It accepts months 1 to 12 and
 * answers any other month with a 400 error and a message. That lets the test check that the picked
 * day and month are sent as they are, and that the server's message reaches the Error state.
 */
package com.belraro.ecards.view.my_account.edit_birthday

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.BirthdayData
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.UpdateBirthdayUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The picked day and month are sent; the server's refusal is shown as its message. */
@RunWith(RobolectricTestRunner::class)
class EditBirthdayViewModelTest {

    /**
     * Every birthday handed to updateBirthday, in call order, including refused ones.
     */
    private val sent = mutableListOf<BirthdayData>()

    /**
     * Every interface call lands in this handler, which takes the last argument to be the result
     * callback.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        val callback = args?.last() as ((Any?) -> Unit)?
        when (method.name) {
            "updateBirthday" -> (args[0] as BirthdayData).let {
                sent += it
                // Month 13 gets the error and month 7 gets success.
                callback!!(if (it.birthMonth in 1..12) BackendResult.Success(Unit)
                         else BackendResult.Error<Unit>(400, "Please enter a valid birthday"))
            }
            "loadUser" -> callback!!(BackendResult.Success(null))
        }
        // Every method returns null, so answers reach callers only through their callbacks.
        null
    } as UserRepositoryInterface

    @Test
    fun birthdayIsSavedOrTheServerErrorShown() {
        // Both use cases share the same proxy.
        val viewModel = EditBirthdayViewModel(GetUserUseCase(repo), UpdateBirthdayUseCase(repo))

        // Month 13 is not refused before sending: the sent list below shows it reached the
        // repository.
        viewModel.takeAction(EditBirthdayAction.SaveClicked(day = 4, month = 13))
        assertEquals("Please enter a valid birthday", (viewModel.state.value as EditBirthdayState.Error).message)

        viewModel.takeAction(EditBirthdayAction.SaveClicked(day = 4, month = 7))
        assertSame(EditBirthdayState.SaveSuccessful, viewModel.state.value)
        assertEquals(listOf(BirthdayData(4, 13), BirthdayData(4, 7)), sent)
    }
}
