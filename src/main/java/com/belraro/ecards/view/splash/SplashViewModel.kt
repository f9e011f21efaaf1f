/*
 * Runs the splash screen's startup sequence and publishes each step as a SplashState through
 * LiveData. A Start action arms a 3000 ms timer. When it fires, the timer task launches the
 * autologin, catalog, gift-card and app-settings requests. Each success sets its own flag, and
 * whichever completion finds every flag set reports overall success. Success leads to a
 * client-version check and then a shield, the main screen or the first-time screen. Failures
 * become a no-internet state, an error state or a maintenance shield.
 */
package com.belraro.ecards.view.splash

import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.AutologinUseCase
import agi.appbase.domain.use_case.CanSendGiftCardUseCase
import agi.appbase.domain.use_case.FetchAppSettingsUseCase
import agi.appbase.domain.use_case.FetchCatalogDataUseCase
import agi.appbase.domain.use_case.FtuShownUseCase
import agi.appbase.domain.use_case.RecommendationUseCase
import agi.appbase.domain.use_case.ValidateClientVersionUseCase
import agi.appbase.module.DispatchersProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belraro.ecards.view.main.ShieldType
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val fetchCatalogDataUseCase: FetchCatalogDataUseCase,
    private val autologinUseCase: AutologinUseCase,
    private val canSendGiftCardUseCase: CanSendGiftCardUseCase,
    private val ftuUseCase: FtuShownUseCase,
    private val appSettingsUseCase: FetchAppSettingsUseCase,
    private val validateClientVersionUseCase: ValidateClientVersionUseCase,
    private val recommendationUseCase: RecommendationUseCase
) : ViewModel() {
    /**
     * Only this class writes the mutable holder; observers get the read-only state view.
     */
    private val _state = MutableLiveData<SplashState>()
    val state: LiveData<SplashState> get() = _state

    /**
     * Each readiness flag starts false and is set only by its own completion path; isDataFetched
     * reads all six together.
     */
    private var minimumTimeSplashShowFinished = false
    private var autologinCompleted = false
    private var contentLoaded = false
    private var canLoadGiftCardLoaded = false
    private var appSettingsLoaded = false
    private var recommendationsLoaded = false

    init {
        // Set synchronously in init, so the first observer receives Idle before any request
        // starts.
        _state.value = SplashState.Idle
    }

    fun takeAction(action: SplashAction) {
        when (action) {
            is SplashAction.Start -> loadContent()
        }
    }

    internal fun update(newState: SplashState) {
        // LiveData's setValue must run on the main thread, so every write is posted to the main
        // dispatcher. This lets timer and request callbacks call update from other threads.
        GlobalScope.launch(DispatchersProvider.main) {
            _state.value = newState
        }
    }

    private fun loadContent() {
        loadContentCallback { result ->
            when (result) {
                is BackendResult.Success -> {
                    handleSuccessContentLoading()
                }
                is BackendResult.Error -> {
                    // An error code of 0 is shown as the no-internet state; any other code, such
                    // as 500, becomes an Error state carrying the backend message.
                    if (result.code == 0) {
                        update(SplashState.NoInternet)
                    } else {
                        update(
                            SplashState.Error(result.message)
                        )
                    }
                }
            }
        }
    }

    private fun handleSuccessContentLoading() {
        if (!validateClientVersionUseCase.isCurrentVersionValid()) {
            update(
                SplashState.ShowShield(
                    if (validateClientVersionUseCase.isClientDisabled())
                        ShieldType.APP_DEAD
                    else
                        ShieldType.APP_NEEDS_UPDATE
                )
            )
            // Posted right after the shield so LiveData's stored value returns to Idle, and a
            // later observer does not receive the shield event again.
            update(SplashState.Idle)
        } else {
            if (ftuUseCase.isFtuShown()) {
                update(SplashState.GoToMainScreen)
                update(SplashState.Idle)
            } else {
                // The flag is saved before ShowFtu is emitted, so the next launch takes the
                // GoToMainScreen branch.
                ftuUseCase.setFtuShown(true)
                update(SplashState.ShowFtu)
            }
        }
    }

    private fun loadContentCallback(onFinish: (BackendResult<Unit>) -> Unit) {
        // Loading starts once the splash has been shown for its minimum time
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The minimum-time flag is set on the main dispatcher. If every request already
                // succeeded, this is the completion that reports success.
                GlobalScope.launch(DispatchersProvider.main) {
                    minimumTimeSplashShowFinished = true
                    if (isDataFetched())
                        onFinish(BackendResult.Success(Unit))
                }
                // The four requests all start inside the timer task. Any order of completion
                // works, because each success re-checks all flags.
                autologinUseCase.invoke {
                    when (it) {
                        is BackendResult.Success -> {
                            autologinCompleted = true
                            if (isDataFetched())
                                onFinish(BackendResult.Success(Unit))
                        }
                        is BackendResult.Error -> {
                            handleError(onFinish, it)
                        }
                    }
                }
                fetchCatalogDataUseCase.fetchCatalogData {
                    when (it) {
                        is BackendResult.Success -> {
                            contentLoaded = true
                            if (isDataFetched())
                                onFinish(BackendResult.Success(Unit))
                        }
                        is BackendResult.Error -> {
                            handleError(onFinish, it)
                        }
                    }
                }
                canSendGiftCardUseCase.invoke {
                    when (it) {
                        is BackendResult.Success -> {
                            canLoadGiftCardLoaded = true
                            if (isDataFetched())
                                onFinish(BackendResult.Success(Unit))
                        }
                        is BackendResult.Error -> {
                            handleError(onFinish, it)
                        }
                    }
                }
                appSettingsUseCase.invoke {
                    when (it) {
                        is BackendResult.Success -> {
                            appSettingsLoaded = true
                            if (isDataFetched())
                                onFinish(BackendResult.Success(Unit))
                        }
                        is BackendResult.Error -> {
                            // 503: backend is in maintenance
                            if (it.code == 503) {
                                // A 503 shows the maintenance shield directly and does not call
                                // onFinish, so no Error or NoInternet state follows.
                                update(SplashState.ShowShield(ShieldType.APP_IN_MAINTENANCE))
                            } else {
                                onFinish(BackendResult.Error(it.code, it.message))
                            }
                        }
                    }
                }
                // Marked loaded directly at the end of the timer task, without any request.
                recommendationsLoaded = true
            }
        }, 3000)
    }

    /**
     * Rewraps the request's error code and message as a BackendResult.Error for onFinish. No flags
     * are changed.
     */
    private fun handleError(onFinish: (BackendResult<Unit>) -> Unit, it: BackendResult.Error<Unit>) {
        onFinish(BackendResult.Error(it.code, it.message))
    }

    private fun isDataFetched(): Boolean {
        // Returns true only when all six flags are set. For example, if catalog, gift-card and
        // settings have succeeded but autologin has not, the result is false. The autologin
        // success callback then finds everything true and emits Success.
        return minimumTimeSplashShowFinished && autologinCompleted &&
                canLoadGiftCardLoaded && appSettingsLoaded && contentLoaded &&
                recommendationsLoaded

    }
}
