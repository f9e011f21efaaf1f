/*
 * Tests EmailPrefsViewModel with a dynamic Proxy as the UserRepositoryInterface. Load answers with
 * the field stored and records the page path, and update replaces stored. Those two fields act as
 * a one-record store shared by both view models, so the second view model's Start reads what the
 * first saved. The callbacks run at once, so the state is already set when takeAction returns.
 */
package com.belraro.ecards.view.email_preferences

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EmailPreferencesData
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.EmailPreferencesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The preferences page is loaded, and the saved checkboxes come back checked on the next load. */
@RunWith(RobolectricTestRunner::class)
class EmailPrefsViewModelTest {

    /**
     * Starts all false, so the saved value below differs in three of the four fields.
     */
    private var stored = EmailPreferencesData(newsletter = false, ccSender = false, noPickup = false, replyRequested = false)
    private var page: String? = null

    /**
     * Every method's last argument is taken as its result callback; a method name not listed does
     * nothing and is never called back.
     */
    private val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        val callback = args.last() as (Any?) -> Unit
        when (method.name) {
            "loadEmailPreferences" -> { page = args[0] as String; callback(BackendResult.Success(stored)) }
            "updateEmailPreferences" -> { stored = args[0] as EmailPreferencesData; callback(BackendResult.Success(Unit)) }
        }
        // The proxy returns null for every call; results reach the caller only through the
        // callback.
        null
    } as UserRepositoryInterface

    @Test
    fun savedPreferencesComeBackChecked() {
        val viewModel = EmailPrefsViewModel(EmailPreferencesUseCase(repo))
        viewModel.takeAction(EmailPrefsAction.Start)
        assertEquals(stored, (viewModel.state.value as EmailPrefsState.EmailPrefsLoaded).emailPrefsData)
        // Checks the page path the use case passes to the repository.
        assertEquals("members/preferences.pd", page)

        val checked = EmailPreferencesData(newsletter = true, ccSender = true, noPickup = false, replyRequested = true)
        viewModel.takeAction(EmailPrefsAction.SaveClicked(checked))
        // assertSame because EmailPrefsSaved is a single object, not a value holding data.
        assertSame(EmailPrefsState.EmailPrefsSaved, viewModel.state.value)

        // A new view model over the same repo shows that the values come from the saved store, not
        // from the first view model.
        EmailPrefsViewModel(EmailPreferencesUseCase(repo)).run {
            takeAction(EmailPrefsAction.Start)
            assertEquals(checked, (state.value as EmailPrefsState.EmailPrefsLoaded).emailPrefsData)
        }
    }
}
