package com.belraro.ecards.view.my_account

import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import agi.appbase.domain.use_case.PurchaseUseCase
import com.belraro.ecards.view.card_details.AppRepos
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: a free member's account shows its membership; restore finds nothing until the store holds the entitlement; log out ends the session. */
@RunWith(RobolectricTestRunner::class)
class MyAccountViewModelTest {

    private val app = AppRepos()

    @After
    fun unpaid() {
        Purchases.testCustomerInfo = CustomerInfo()
    }

    @Test
    fun membershipRestoreAndLogOut() {
        app.signUp("anna.account@example.com")
        lateinit var purchases: PurchaseUseCase
        val login = LoginUseCase(app.users) { purchases }
        purchases = PurchaseUseCase(app.resources, app.users, app.env, login)
        val viewModel = MyAccountViewModel(GetUserUseCase(app.users), LoadUserAccountInfoUseCase(app.users),
            LogoutUseCase(app.users, purchases), login, purchases, app.resources)
        val states = mutableListOf<MyAccountState>()
        viewModel.state.observeForever { states += it }

        viewModel.takeAction(MyAccountAction.Start)
        app.await { states.last() is MyAccountState.MembershipLoaded }
        assertEquals(UserType.REGISTERED, (states.last() as MyAccountState.MembershipLoaded).membership.userType)

        viewModel.takeAction(MyAccountAction.RestorePurchasesClicked)
        assertFalse((states.last() as MyAccountState.PurchasesRestored).restored)

        Purchases.testCustomerInfo = CustomerInfo(mapOf("premium" to EntitlementInfo(true, null)))
        viewModel.takeAction(MyAccountAction.RestorePurchasesClicked)
        app.await { states.any { it is MyAccountState.PurchasesRestored && it.restored } }

        viewModel.takeAction(MyAccountAction.LogOutClicked)
        assertEquals(MyAccountState.LoggedOut, states.last())
        assertFalse(app.users.isAuthenticated)
        assertTrue(states.any { it is MyAccountState.UserLoaded && it.user.email == "anna.account@example.com" })
    }
}
