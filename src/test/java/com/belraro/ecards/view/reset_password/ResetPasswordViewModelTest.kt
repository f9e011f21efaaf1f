/*
 * Stands in for UserRepositoryInterface with a java.lang.reflect.Proxy and checks
 * ResetPasswordViewModel against it. For resetPassword, the proxy records the address and calls
 * the callback before returning: success for one address and a 404 Error for any other. Four
 * submits follow in order: an empty address, a malformed one, an unknown one and the known one.
 * The checks look at the recorded states and at which addresses reached the repo.
 */
package com.belraro.ecards.view.reset_password

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.ResetPasswordUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The e-mail is checked before the reset request; a sent request leads to the success screen. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    /**
     * Holds the addresses passed to resetPassword, in call order.
     */
    private val requested = mutableListOf<String?>()

    /**
     * For every method, the handler returns null after the optional callback. Only resetPassword
     * is handled; args[1] is taken to be its result callback.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, method, args ->
        if (method.name == "resetPassword") {
            requested += args[0] as String?
            @Suppress("UNCHECKED_CAST")
            (args[1] as (Any?) -> Unit)(
                if (args[0] == "anna@cards.example") BackendResult.Success(Unit)
                else BackendResult.Error<Unit>(404, "No account for this e-mail")
            )
        }
        null
    } as UserRepositoryInterface

    @Test
    fun resetIsRequestedOnlyForAValidEmail() {
        val viewModel = ResetPasswordViewModel(ResetPasswordUseCase(repo))
        val states = mutableListOf<ResetPasswordState?>()
        viewModel.state.observeForever { states.add(it) }

        // Neither the empty address nor the malformed one reaches the repo. The last state is
        // InvalidEmail, and the EmptyEmail from the first submit is checked at the end.
        viewModel.takeAction(ResetPasswordAction.SubmitClicked(""))
        viewModel.takeAction(ResetPasswordAction.SubmitClicked("anna@"))
        assertTrue(states.last() is ResetPasswordState.InvalidEmail)
        assertTrue(requested.isEmpty())

        viewModel.takeAction(ResetPasswordAction.SubmitClicked("nobody@cards.example"))
        // The Error state carries the repo's message text unchanged.
        assertEquals("No account for this e-mail", (states.last() as ResetPasswordState.Error).message)

        viewModel.takeAction(ResetPasswordAction.SubmitClicked("anna@cards.example"))
        // filterIsInstance plus single() means exactly one success state was emitted.
        assertEquals("anna@cards.example", states.filterIsInstance<ResetPasswordState.ResetPasswordSuccessful>().single().email)
        assertTrue(states.contains(ResetPasswordState.EmptyEmail))
        // Only the two well-formed addresses reached the repo, in submit order.
        assertEquals(listOf("nobody@cards.example", "anna@cards.example"), requested)
    }
}
