/*
 * Builds MyAccountViewModel from real use cases over two Proxy repositories that log each method
 * name in calls, and records every state through observeForever. Restore runs through
 * PurchaseUseCase against Purchases.testCustomerInfo. With empty customer info it reports not
 * restored and never reloads the user. With a "premium" entitlement it reports restored, reloads
 * the user and then the membership. Log out must end in LoggedOut and reach the repository's
 * logOut.
 */
package com.belraro.ecards.view.my_account

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UserDto
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserMembershipData
import agi.appbase.domain.model.UserType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import agi.appbase.domain.use_case.PurchaseUseCase
import com.google.gson.Gson
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

/** The membership is shown; restore finds nothing until the store holds the entitlement, then reloads the user; log out ends the session. */
@RunWith(RobolectricTestRunner::class)
class MyAccountViewModelTest {

    /**
     * Method names in call order, so the test can check which repository calls happened and in
     * what order.
     */
    private val calls = mutableListOf<String>()
    /**
     * The single membership object that loadAccountInfo hands back, checked by identity at the
     * end.
     */
    private val membership = UserMembershipData(UserType.REGISTERED, false, Date(), false)

    /**
     * Makes a reflective proxy for interface T: each call is logged, then answered with the method
     * name and arguments. Null args, as on a method without parameters, become an empty array.
     */
    private inline fun <reified T> repo(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Results go through the callback in args[0]; getCachedUser is the only method here that
     * returns its value directly, and every other method gives null.
     */
    @Suppress("UNCHECKED_CAST")
    private val users = repo<UserRepositoryInterface> { name, args ->
        when (name) {
            "loadAccountInfo" -> (args[0] as (Any?) -> Unit)(BackendResult.Success(membership))
            "loadUser" -> (args[0] as (Any?) -> Unit)(BackendResult.Success(Gson().fromJson("""{"item":{"id":7}}""", UserDto::class.java)))
            "getCachedUser" -> return@repo Gson().fromJson("""{"id":7,"email":"anna@example.com"}""", User::class.java)
        }
        null
    }
    /**
     * Only the key lookup returns a value; every other call returns null.
     */
    private val env = repo<EnvironmentRepositoryInterface> { name, _ -> if (name == "getRevenueCatApiKey") "key" else null }

    /**
     * Resets the shared customer info after the test, so the entitlement set here does not reach
     * another test.
     */
    @After
    fun unpaid() {
        Purchases.testCustomerInfo = CustomerInfo()
    }

    @Test
    fun membershipRestoreAndLogOut() {
        val resources = ResourceService(RuntimeEnvironment.getApplication())
        // LoginUseCase and PurchaseUseCase need each other, so login gets a lambda that reads
        // purchases later, once it has been assigned.
        lateinit var purchases: PurchaseUseCase
        val login = LoginUseCase(users) { purchases }
        purchases = PurchaseUseCase(resources, users, env, login)
        val viewModel = MyAccountViewModel(GetUserUseCase(users), LoadUserAccountInfoUseCase(users),
            LogoutUseCase(users, purchases), login, purchases, resources)
        val states = mutableListOf<MyAccountState>()
        // observeForever needs no lifecycle owner and adds every state in order, so earlier states
        // can still be checked.
        viewModel.state.observeForever { states += it }

        viewModel.takeAction(MyAccountAction.RestorePurchasesClicked)
        assertFalse((states.last() as MyAccountState.PurchasesRestored).restored)
        // Nothing restored means the user is not reloaded.
        assertFalse("loadUser" in calls)

        Purchases.testCustomerInfo = CustomerInfo(mapOf("premium" to EntitlementInfo(true, null)))
        viewModel.takeAction(MyAccountAction.RestorePurchasesClicked)
        assertTrue(states.any { it is MyAccountState.PurchasesRestored && it.restored })
        // The membership load must come after the user reload.
        assertTrue(calls.indexOf("loadAccountInfo") > calls.indexOf("loadUser"))
        // The last state carries the very object the repository returned.
        assertSame(membership, (states.last() as MyAccountState.MembershipLoaded).membership)

        viewModel.takeAction(MyAccountAction.LogOutClicked)
        // Log out must end in LoggedOut.
        assertEquals(MyAccountState.LoggedOut, states.last())
        assertTrue("logOut" in calls)
    }
}
