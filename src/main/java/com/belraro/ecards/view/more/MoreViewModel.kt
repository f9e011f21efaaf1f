/*
 * Drives the More screen. Start publishes an item list chosen by authentication status and the
 * social-login flag, while ItemClicked publishes a navigation state followed immediately by Idle.
 * All results go out through the state LiveData.
 */
package com.belraro.ecards.view.more

import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.LoginUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel

import javax.inject.Inject

class MoreViewModel @Inject constructor(
  private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
  private val loginUseCase: LoginUseCase
) : BaseViewModel() {

  private val _state: MutableLiveData<MoreState> = MutableLiveData()
  val state: LiveData<MoreState> = _state

  /**
   * Idle is set at construction, so observers begin from a defined state before any action
   * arrives.
   */
  init {
    _state.value = MoreState.Idle
  }

  fun takeAction(action: MoreAction) {
    when (action) {
      is MoreAction.Start -> handleStart(loginUseCase.isSocialLogin())
      is MoreAction.ItemClicked -> handleItemClicked(action.itemType)
    }
  }

  private fun update(newState: MoreState) {
    _state.value = newState
  }

  private fun handleStart(isSocialLogin: Boolean = false) {
    val authenticatedItems = mutableListOf(
      MoreItemType.MY_ACCOUNT,
      MoreItemType.SENT_ECARDS,
      MoreItemType.SCHEDULED_ECARDS,
      MoreItemType.RECEIVED_ECARDS,
      MoreItemType.EMAIL_PREFERENCES,
      MoreItemType.CHANGE_PASSWORD,
      MoreItemType.REMINDERS,
      MoreItemType.CONTACTS_AND_REMINDERS,
      MoreItemType.FAQS,
      MoreItemType.ABOUT_US,
      MoreItemType.POLICIES
    )
    val guestItems = listOf(
      MoreItemType.JOIN,
      MoreItemType.SIGN_IN,
      MoreItemType.REMINDERS,
      MoreItemType.FAQS,
      MoreItemType.ABOUT_US,
      MoreItemType.POLICIES
    )

    // Social-login accounts lose the Change Password item, and guestItems never includes it.
    if (isSocialLogin && authenticatedItems.contains(MoreItemType.CHANGE_PASSWORD))
      authenticatedItems.remove(MoreItemType.CHANGE_PASSWORD)

    if (isAuthenticatedUseCase.isAuthenticated())
      update(MoreState.Content(authenticatedItems))
    else
      update(MoreState.Content(guestItems))
  }

  private fun handleItemClicked(itemType: MoreItemType) {
    // setValue dispatches to active observers at once, so they see GoToItemScreen before Idle
    // replaces it. An observer that becomes active later receives only Idle, so the navigation
    // does not fire again.
    update(MoreState.GoToItemScreen(itemType))
    update(MoreState.Idle)
  }

}
