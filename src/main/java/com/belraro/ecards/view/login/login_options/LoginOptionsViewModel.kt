/*
 * Drives the social-login options screen: the screen sends LoginOptionsAction values to takeAction
 * and observes state, a LiveData that starts at Idle. Start publishes which flow is active
 * (signing in or creating an account, read once from the saved-state key "isSignIn") together with
 * three provider flags taken from app settings at construction. A successful social sign-in
 * publishes Loading, then either logs in or creates an account through the use cases. On success
 * it saves the provider; on error it signs out of the social session and maps the backend code to
 * a state.
 */
package com.belraro.ecards.view.login.login_options

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.AffiliatedPlatformData
import agi.appbase.domain.model.CreateAccountData
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.use_case.CreateAccountUseCase
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import agi.dynamicyield.service.EventReportingService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.belraro.ecards.BaseViewModel
import javax.inject.Inject

class LoginOptionsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val loginUseCase: LoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val eventReportingService: EventReportingService
) : BaseViewModel() {

    /**
     * Backing value for state; only init and update write it, and the public property exposes it
     * read-only.
     */
    private val _state = MutableLiveData<LoginOptionsState>()
    val state: LiveData<LoginOptionsState> = _state

    /**
     * True selects logging into an existing account and false selects account creation; init sets
     * it and defaults to true when saved state has no "isSignIn" entry.
     */
    val isSignIn: Boolean
    /**
     * Stored once when the view model is built, so a later settings change does not reach this
     * instance.
     */
    private val isFbEnabled = getAppSettingsUseCase.isFbEnabled
    private val isGoogleEnabled = getAppSettingsUseCase.isGoogleEnabled
    private val isAppleEnabled = getAppSettingsUseCase.isAppleEnabled

    init {
        // Set before any action arrives, so the first observer receives Idle.
        _state.value = LoginOptionsState.Idle
        isSignIn = savedState.get<Boolean>("isSignIn") ?: true
    }

    fun takeAction(action: LoginOptionsAction) {
        when (action) {
            is LoginOptionsAction.SocialSignInSuccessful -> with(action) {
                // The action's token is passed in the password position, so the backend receives
                // it as the password for both login and account creation.
                handleSocialSignIn(
                    userId,
                    email,
                    token,
                    firstName,
                    lastName,
                    socialNetwork
                )
            }
            LoginOptionsAction.SocialSignout -> handleSignOut()
            LoginOptionsAction.Start -> handleStart()
        }
    }

    private fun handleStart() {
        update(
            LoginOptionsState.SignInFlow(
                isSignIn,
                isFbEnabled,
                isGoogleEnabled,
                isAppleEnabled
            )
        )
    }

    private fun handleSignOut() {
        socialSignOut()
    }

    private fun update(newState: LoginOptionsState) {
        _state.value = newState
    }

    private fun handleSocialSignIn(
        userId: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        socialNetwork: LoginProvider
    ) {
        // Shown until the asynchronous callback below replaces it; a result that is neither
        // Success nor Error changes no state and leaves Loading.
        update(LoginOptionsState.Loading)
        if (isSignIn) {
            val loginData = LoginData(
                email,
                password
            )

            loginUseCase.login(loginData) { loginResult ->
                if (loginResult is BackendResult.Success) {
                    // The provider is saved only after the backend accepts the login.
                    loginUseCase.saveLoginProvider(socialNetwork)
                    update(LoginOptionsState.LoginSuccessful)
                } else if (loginResult is BackendResult.Error) {
                    // The social session is ended before the error state is published.
                    socialSignOut()
                    // Code 403 gives LoginFailed, code 0 gives NoInternet, and any other code, for
                    // example 500, gives Error carrying the backend message.
                    when (loginResult.code) {
                        403 -> {
                            update(LoginOptionsState.LoginFailed)
                        }
                        0 -> {
                            update(LoginOptionsState.NoInternet)
                        }
                        else -> {
                            update(LoginOptionsState.Error(loginResult.message))
                        }
                    }
                }
            }
        } else {

            // platform is the provider enum constant's name and accountId is the social network's
            // user id.
            val affiliatedPlatformData = AffiliatedPlatformData(
                platform = socialNetwork.name,
                accountId = userId
            )

            val createAccountData = CreateAccountData(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName,
                affiliatedPlatformData = affiliatedPlatformData
            )

            createAccountUseCase.createAccount(createAccountData) { createAcocuntResult ->
                if (createAcocuntResult is BackendResult.Success) {
                    loginUseCase.saveLoginProvider(socialNetwork)
                    update(LoginOptionsState.CreateAccountSuccessful)
                    // Reset right after the success state, so an observer that becomes active
                    // later sees Idle instead of the success state.
                    update(LoginOptionsState.Idle)
                } else if (createAcocuntResult is BackendResult.Error) {
                    socialSignOut()
                    // Same mapping as the login branch, so a 403 from account creation also
                    // publishes LoginFailed.
                    when (createAcocuntResult.code) {
                        403 -> {
                            update(LoginOptionsState.LoginFailed)
                        }
                        0 -> {
                            update(LoginOptionsState.NoInternet)
                        }
                        else -> {
                            update(LoginOptionsState.Error(createAcocuntResult.message))
                        }
                    }

                }
            }
        }
    }

    private fun socialSignOut() {
        logoutUseCase.logout()
    }



}
