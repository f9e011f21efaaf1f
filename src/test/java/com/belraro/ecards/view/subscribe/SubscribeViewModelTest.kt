/*
 * Drives SubscribeViewModel directly, wired to AppRepos and Backend, and checks the last state it
 * emits after each action. No offerings gives Error and restore gives RestoreNoPurchasesFound.
 * Once a monthly package is offered, Content selects it. Subscribing then ends in Error with the
 * user still REGISTERED.
 */
package com.belraro.ecards.view.subscribe

import agi.appbase.analytics.GroupReporter
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.appbase.domain.use_case.PurchaseUseCase
import backend.Backend
import com.belraro.ecards.view.card_details.AppRepos
import com.belraro.ecards.view.main.MainActivity
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GooglePurchasingData
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A store purchase makes no subscriber unless the backend takes the receipt; restore finds nothing unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscribeViewModelTest {
    private val repos = AppRepos()
    private lateinit var purchases: PurchaseUseCase
    private val states = mutableListOf<SubscribeState?>()
    /**
     * The view model is made at its first use, after repos.signUp; purchases is assigned inside
     * the block because LoginUseCase gets a lambda that reads it, and reading a lateinit property
     * before assignment throws.
     */
    private val viewModel by lazy {
        purchases = PurchaseUseCase(repos.resources, repos.users, repos.env, LoginUseCase(repos.users) { purchases })
        // observeForever needs no lifecycle owner, so every emitted state, null included, is
        // appended to states.
        SubscribeViewModel(purchases, repos.resources, GroupReporter(emptySet()), repos.events)
            .also { vm -> vm.state.observeForever { states += it } }
    }

    @After
    fun stop() {
        Purchases.testOfferings = Offerings(null)
        Backend.stop()
    }

    @Test
    fun purchaseRefusedByTheBackendLeavesTheUserRegistered() {
        repos.signUp("anna@cards.example")
        viewModel.takeAction(SubscribeAction.Start)
        assertTrue(states.last() is SubscribeState.Error)
        viewModel.takeAction(SubscribeAction.RestorePurchasesClicked)
        assertEquals(SubscribeState.RestoreNoPurchasesFound, states.last())

        val monthly = StoreProduct("premium_monthly", "Monthly", ProductType.SUBS,
            Price("$4.99", 4_990_000, "USD"), GooglePurchasingData.Subscription("token"))
        Purchases.testOfferings = Offerings(Offering(listOf(Package(monthly))))
        viewModel.takeAction(SubscribeAction.Start)
        // assertSame requires the selected subscription to be the very StoreProduct placed in the
        // offerings, not an equal copy.
        assertSame(monthly, (states.last() as SubscribeState.Content).selectedSubscription)

        viewModel.takeAction(SubscribeAction.SubscribeClicked(Robolectric.buildActivity(MainActivity::class.java).get(), null))
        // Subscribing finishes asynchronously, so the test waits until the state is no longer
        // Loading before reading it.
        repos.await { states.last() !is SubscribeState.Loading }
        assertTrue(states.last() is SubscribeState.Error)
        assertEquals(UserType.REGISTERED, GetUserUseCase(repos.users).getUser().type)
    }
}
