/*
 * Drives the account screen: takeAction turns each user action into one or more MyAccountState
 * values on a single LiveData that starts as Idle. Start publishes the current user synchronously
 * and then fetches membership data through a callback. Restoring purchases checks the store
 * entitlement, refreshes the user when it is active and then reruns Start. Backend errors with
 * code 0 become NoInternet, and other backend errors become Error with the backend message.
 */
package com.belraro.ecards.view.my_account

import agi.appbase.R
import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import agi.appbase.domain.use_case.PurchaseUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import javax.inject.Inject

class MyAccountViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginUseCase: LoginUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val resourceService: ResourceService
) : BaseViewModel() {

    private val _state = MutableLiveData<MyAccountState>()
    val state: LiveData<MyAccountState> = _state

    init {
        _state.value = MyAccountState.Idle
    }

    fun takeAction(action: MyAccountAction) {
        when (action) {
            is MyAccountAction.Start -> handleStart()
            is MyAccountAction.EditNameClicked -> goTo(MyAccountState.GoToEditName)
            is MyAccountAction.EditEmailClicked -> goTo(MyAccountState.GoToEditEmail)
            is MyAccountAction.EditBirthdayClicked -> goTo(MyAccountState.GoToEditBirthday)
            is MyAccountAction.SubscribeClicked -> goTo(MyAccountState.GoToSubscribe)
            is MyAccountAction.DeleteAccountClicked -> goTo(MyAccountState.GoToDeleteAccount)
            is MyAccountAction.RestorePurchasesClicked -> handleRestorePurchases()
            is MyAccountAction.LogOutClicked -> handleLogOut()
        }
    }

    private fun update(newState: MyAccountState) {
        _state.value = newState
    }

    /**
     * Sets the navigation state and at once resets to Idle. Active observers receive both values
     * in turn, while an observer that becomes active later only gets Idle, so the navigation is
     * not repeated.
     */
    private fun goTo(screen: MyAccountState) {
        update(screen)
        update(MyAccountState.Idle)
    }

    private fun handleStart() {
        // User and login provider are read synchronously and membership follows through a
        // callback, so UserLoaded always comes before MembershipLoading.
        update(MyAccountState.UserLoaded(getUserUseCase.getUser(), loginUseCase.getLoginProvider()))
        loadMembership()
    }

    private fun loadMembership() {
        update(MyAccountState.MembershipLoading)
        loadUserAccountInfoUseCase.loadUserAccountInfo { result ->
            when (result) {
                is BackendResult.Success -> update(MyAccountState.MembershipLoaded(result.data))
                is BackendResult.Error -> handleError(result)
            }
        }
    }

    /**
     * A non-zero code with a null message publishes nothing, which leaves the previous state, for
     * example MembershipLoading, in place.
     */
    private fun handleError(error: BackendResult.Error<*>) {
        // Code 0 means the request never reached the server
        if (error.code == 0) update(MyAccountState.NoInternet)
        else error.message?.let { update(MyAccountState.Error(it)) }
    }

    private fun handleRestorePurchases() {
        update(MyAccountState.Loading)
        purchaseUseCase.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlementId = resourceService.appContext.getString(R.string.purchases_entitlement_id)
                // A missing entitlement yields null and an inactive one yields false; both fail
                // the != true test and report PurchasesRestored(false).
                if (customerInfo.entitlements[entitlementId]?.isActive != true) {
                    update(MyAccountState.PurchasesRestored(false))
                    return
                }
                // The membership is active in the store: refresh the user so that its type follows
                loginUseCase.fetchUser { result ->
                    when (result) {
                        is BackendResult.Success -> {
                            update(MyAccountState.PurchasesRestored(true))
                            // Reruns Start so the refreshed user and its membership are published
                            // again after the restored result.
                            handleStart()
                        }
                        is BackendResult.Error -> handleError(result)
                    }
                }
            }

            override fun onError(error: PurchasesError) {
                update(MyAccountState.Error(error.message))
            }
        })
    }

    private fun handleLogOut() {
        // LoggedOut is published only after logoutUseCase.logout() has returned.
        logoutUseCase.logout()
        update(MyAccountState.LoggedOut)
    }
}
